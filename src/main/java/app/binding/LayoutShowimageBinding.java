/*
 * Binds a picture screen made of an ImageView and the included title bar. inflate creates the tree
 * without a parent. bind checks iv_show first, then finds ll_title and delegates that subtree to
 * LayoutTitleBarBinding.bind. Any failure throws with the resource name of the missing id, whether
 * from this method or from the nested bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for layout_showimage: the title bar and the shown picture.
 */
public final class LayoutShowimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * A nested binding, reached through the included view's id rather than the title bar's own
   * layout ids.
   */
  @NonNull
  public final LayoutTitleBarBinding llTitle;

  private LayoutShowimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LayoutTitleBarBinding llTitle) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and its layout_* attributes are not applied
    // until it is added to a container.
    View root = inflater.inflate(R.layout.layout_showimage, null, false);
    return bind(root);
  }

  @NonNull
  public static LayoutShowimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_show is checked before ll_title, so when both are missing the exception names iv_show.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // If the included view lacks iv_back or tv_title, this call throws its own missing-view
      // exception before the outer return is reached.
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      return new LayoutShowimageBinding((LinearLayout) rootView, ivShow, binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
