/*
 * Holds typed references to the login screen's views. inflate builds the layout and passes it to
 * bind. bind looks up each required child under the root, and the first one not found ends the
 * lookup with a NullPointerException naming its resource. The title-bar child is kept as a nested
 * binding rather than a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_login: the title bar, the WeChat login button and the agreement line.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull LinearLayout llLogin, @NonNull LayoutTitleBarBinding llTitle,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.llLogin = llLogin;
    this.llTitle = llTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are not turned into
    // LayoutParams here, and the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the one that failed. Lookups
    // run in a fixed order: if both check_agreement and ll_login are absent, only check_agreement
    // is reported.
    int id;
    missingId: {
      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // This assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LoginBinding((LinearLayout) rootView, checkAgreement, llLogin, binding_llTitle,
          tvPrivacyPolicy, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
