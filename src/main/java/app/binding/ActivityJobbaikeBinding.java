/*
 * Binds activity_jobbaike: inflate builds the tree and bind finds the title view and the rv_list
 * RecyclerView under its root. The title view is wrapped in a LayoutTitleBarBinding, and a missing
 * view makes bind throw an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_jobbaike: the title bar and the list of entries.
 */
public final class ActivityJobbaikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final RecyclerView rvList;

  private ActivityJobbaikeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding llTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobbaikeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_jobbaike, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityJobbaikeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each lookup, the id still in it after a break belongs
    // to the view that was not found, so the message names the right view.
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

      // Returns the binding only once every lookup has succeeded; the root is cast to
      // LinearLayout, which throws if the tree has another root type.
      return new ActivityJobbaikeBinding((LinearLayout) rootView, binding_llTitle, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
