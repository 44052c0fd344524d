/*
 * Turns an inflated activity_feedback tree into typed fields for the contact and feedback inputs,
 * the title bar and the submit button. inflate creates the tree and passes it to bind. bind looks
 * up each required view under the root and wraps the title view in a LayoutTitleBarBinding. The
 * first view it cannot find ends the lookup with an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_feedback: the title bar, the two inputs and the submit button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedinfo;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etFeedinfo, @NonNull LayoutTitleBarBinding llTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etFeedinfo = etFeedinfo;
    this.llTitle = llTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it somewhere.
    View root = inflater.inflate(R.layout.activity_feedback, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked one at a time; id always holds the one being checked, so a break here
    // leaves the missing view's id for the exception after the block.
    missingId: {
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feedinfo;
      EditText etFeedinfo = ViewBindings.findChildViewById(rootView, id);
      if (etFeedinfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before tv_submit is checked, so a
      // missing tv_submit is reported only after the title bar has been bound.
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etContact, etFeedinfo,
          binding_llTitle, tvSubmit);
    }
    // getResourceName gives the full name of the form package:id/tv_submit, which makes the
    // message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
