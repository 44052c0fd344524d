/*
 * Turns an inflated activity_account tree into typed fields. inflate builds the tree and hands it
 * to bind, which finds the logoff, logout and title views under the root and wraps the title view
 * in a nested LayoutTitleBarBinding. If any required view is absent, bind throws instead of
 * returning a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_account: the title bar and the logout and account-cancellation rows.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogoff,
      @NonNull LinearLayout llLogout, @NonNull LayoutTitleBarBinding llTitle) {
    this.rootView = rootView;
    this.llLogoff = llLogoff;
    this.llLogout = llLogout;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a window or a parent itself.
    View root = inflater.inflate(R.layout.activity_account, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves the id of the
    // view that was not found for the message below.
    missingId: {
      id = R.id.ll_logoff;
      LinearLayout llLogoff = ViewBindings.findChildViewById(rootView, id);
      if (llLogoff == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      // The root is cast to LinearLayout, so bind only accepts a tree whose root is a LinearLayout
      // and otherwise fails here with a ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, llLogoff, llLogout,
          binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
