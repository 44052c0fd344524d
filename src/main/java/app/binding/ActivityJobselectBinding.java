/*
 * Binds activity_jobselect: the title bar, the post RecyclerView and the clear and submit
 * TextViews. inflate builds the tree and hands it to bind. bind looks up each view under the root
 * in turn and wraps the title view in a LayoutTitleBarBinding. It returns a binding only if all
 * four are found, and otherwise throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_jobselect: the title bar, the post grid and the clear and submit buttons.
 */
public final class ActivityJobselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSubmit;

  private ActivityJobselectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding llTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvClear, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvClear = tvClear;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() to its window or a
    // parent.
    View root = inflater.inflate(R.layout.activity_jobselect, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityJobselectBinding bind(@NonNull View rootView) {
    int id;
    // id holds each id just before its lookup, so after a break it names the first view, in the
    // order ll_title, rv_list, tv_clear, tv_submit, that was missing.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every required view was found; the cast requires the tree's root to be a LinearLayout.
      return new ActivityJobselectBinding((LinearLayout) rootView, binding_llTitle, rvList, tvClear,
          tvSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/tv_clear for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
