/*
 * Binds activity_jobnews: inflate creates the tree and bind finds the title view and the tabList
 * RecyclerView under its root, wrapping the title view in a LayoutTitleBarBinding. If a required
 * view is absent, bind throws an exception naming that view's id rather than returning.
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
 * Binding for activity_jobnews: the title bar and the news list.
 */
public final class ActivityJobnewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final RecyclerView tabList;

  private ActivityJobnewsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding llTitle, @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobnewsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_jobnews, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityJobnewsBinding bind(@NonNull View rootView) {
    int id;
    // The two ids are checked in order, ll_title then tabList. A break leaves the id of the one
    // that was not found in id, for the message after the block.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      id = R.id.tabList;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with a ClassCastException on a tree whose
      // root is another view type.
      return new ActivityJobnewsBinding((LinearLayout) rootView, binding_llTitle, tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
