/*
 * Gives typed access to the template preview dialog's views. bind checks the four required
 * children in the order close, content, download, share. The first one missing stops the lookup
 * with a NullPointerException that carries its resource name. inflate only builds the layout and
 * hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for layout_previewjd_dialog: the template preview with its share, download and close
 * buttons.
 */
public final class PreviewJdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  private PreviewJdDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull TextView tvDownload, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewJdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Built with no parent and not attached, so whoever shows the dialog must add getRoot() to it.
    View root = inflater.inflate(R.layout.layout_previewjd_dialog, null, false);
    return bind(root);
  }

  @NonNull
  public static PreviewJdDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so breaking out of the labelled block leaves the
    // missing view's id for the message below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new PreviewJdDialogLayoutBinding((LinearLayout) rootView, ivClose, ivContent,
          tvDownload, tvShare);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
