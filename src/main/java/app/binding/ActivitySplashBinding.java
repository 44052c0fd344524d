/*
 * Collects the splash screen's ad container and agreement-dialog views into one object with final
 * fields. inflate creates the tree without a parent and passes it to bind. bind checks the seven
 * ids one at a time, and the first one that resolves to null ends the search and is reported by
 * resource name. A binding that is returned therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_splash: the ad container, and the agreement dialog drawn over a dimmed
 * background.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot. It is the view passed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout dialogPermission;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class placed under view_agreement_bg is accepted without a
   * cast.
   */
  @NonNull
  public final View viewAgreementBg;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout dialogPermission, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View viewAgreementBg) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dialogPermission = dialogPermission;
    this.tvAgree = tvAgree;
    this.tvAgreementContent = tvAgreementContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewAgreementBg = viewAgreementBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the caller must add getRoot() to a window or
    // container itself.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written below. For example, if both tv_agree and tv_title were
    // absent, the exception would name tv_agree because it is checked third and tv_title sixth.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dialog_permission;
      LinearLayout dialogPermission = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermission == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_agreement_bg;
      View viewAgreementBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreementBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views. The cast requires the layout's
      // root to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, adContainer, dialogPermission,
          tvAgree, tvAgreementContent, tvCancel, tvTitle, viewAgreementBg);
    }
    // getResourceName gives the qualified package:type/entry form of the id, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
