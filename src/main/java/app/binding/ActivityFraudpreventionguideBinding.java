/*
 * Binds activity_fraudpreventionguide, whose only required child is the title bar. inflate creates
 * the tree and hands it to bind, which finds ll_title under the root and wraps it in a
 * LayoutTitleBarBinding.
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
 * Binding for activity_fraudpreventionguide, a static page under the title bar.
 */
public final class ActivityFraudpreventionguideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  private ActivityFraudpreventionguideBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding llTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFraudpreventionguideBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and left unattached; the caller places getRoot()
    // itself.
    View root = inflater.inflate(R.layout.activity_fraudpreventionguide, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityFraudpreventionguideBinding bind(@NonNull View rootView) {
    int id;
    // With only one id to check, id is set once before the lookup, and a break out of this block
    // always reports ll_title as missing.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      return new ActivityFraudpreventionguideBinding((LinearLayout) rootView, binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
