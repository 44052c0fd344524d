/*
 * Binds a list item with a LinearLayout root and one TextView under tv_title. inflate optionally
 * attaches the new root to a parent. bind performs the single lookup and returns the binding or
 * throws, naming the id, when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for item_social_interview: one interview topic title.
 */
public final class ItemSocialInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child view; tv_title is also the id the title bar and splash layouts use, but each
   * lookup searches only under its own root.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemSocialInterviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the row's XML layout_* attributes,
    // which the parent's LayoutParams type needs to read.
    View root = inflater.inflate(R.layout.item_social_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the exception below can only ever name tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSocialInterviewBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
