/*
 * Binds the item_job_baike layout: a BLRelativeLayout root holding a TextView found under
 * R.id.tv_title. inflate creates the view and calls bind, which returns a binding with both views
 * or throws if the TextView is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemJobBaikeBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemJobBaikeBinding(@NonNull BLRelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params; attaching happens below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_baike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBaikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a null result the break leaves id set to tv_title so the message can name it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a BLRelativeLayout or this cast throws ClassCastException.
      return new ItemJobBaikeBinding((BLRelativeLayout) rootView, tvTitle);
    }
    // The missing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
