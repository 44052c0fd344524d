/*
 * Binds one news row: a picture, a title, a summary and a source. Its inflate signature suits list
 * adapters, which pass the list as parent with attachToParent false, leaving the attaching to the
 * list itself. bind then looks up the four child ids and either returns a fully populated binding
 * or throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for item_job_news: picture, title, summary and source of one news row.
 */
public final class ItemJobNewsBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, which is what an adapter's view holder would hold as its item
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private ItemJobNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvDesc, @NonNull TextView tvSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row LayoutParams matching the
    // parent's type, while leaving it detached so the list can add it later.
    View root = inflater.inflate(R.layout.item_job_news, parent, false);
    // Only a caller that passes a non-null parent should pass true here, because addView is called
    // on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is iv_photo, tv_desc, tv_source, tv_title. For example, a layout missing
      // only tv_title passes three lookups and then throws naming tv_title.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJobNewsBinding((LinearLayout) rootView, ivPhoto, tvDesc, tvSource, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
