/*
 * Binds a list item made of a FrameLayout root and one ImageView under iv_content. inflate may
 * attach the root to a given parent. bind performs a single id lookup, returning the binding or
 * throwing with the id's resource name when the image view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for item_job_template: a FrameLayout root holding the template picture.
 */
public final class ItemJobTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child field; bind reaches it by id rather than by position, so extra views in the
   * layout do not affect the lookup.
   */
  @NonNull
  public final ImageView ivContent;

  private ItemJobTemplateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching happens in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only hold iv_content when the block is broken out of, so any
      // missing-view exception from this method names iv_content.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new ItemJobTemplateBinding((FrameLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
