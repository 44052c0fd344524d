/*
 * Binds a layout whose single TextView is itself the root, so no id lookups are needed. bind only
 * checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrolia.yjszp.R;

/**
 * Binding for item_job_select, whose layout is a single TextView (tv_content). Both the root
 * and the tvContent field point to the same view object.
 */
public final class ItemJobSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemJobSelectBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSelectBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only null guard. A null root fails here with the
    // message rootView rather than later at the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tv_content view itself, so nothing is searched by id. A root of any other
    // class throws ClassCastException instead of the missing-view exception the other bindings
    // use.
    TextView tvContent = (TextView) rootView;

    return new ItemJobSelectBinding((TextView) rootView, tvContent);
  }
}
