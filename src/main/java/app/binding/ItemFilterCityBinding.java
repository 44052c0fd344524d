/*
 * Binds item_filter_city, whose root view is itself the BLTextView. No child lookup is needed, and
 * text and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrolia.yjszp.R;
import com.noober.background.view.BLTextView;

public final class ItemFilterCityBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView text;

  private ItemFilterCityBinding(@NonNull BLTextView rootView, @NonNull BLTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the root is attached below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCityBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null rootView fail, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BLTextView throws ClassCastException here.
    BLTextView text = (BLTextView) rootView;

    return new ItemFilterCityBinding((BLTextView) rootView, text);
  }
}
