/*
 * Binds an expandable question row: an arrow ImageView, a question TextView and an answer TextView
 * under a LinearLayout root. inflate optionally attaches the new root to a given parent. bind
 * looks up the three ids alphabetically by field, iv_arrow then tv_answer then tv_question, and
 * throws on the first one missing. Any expand or collapse behaviour must be driven by the caller
 * through these fields.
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
 * Binding for item_social_question: the question with its arrow, and the answer it expands.
 */
public final class ItemSocialQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrow and the two texts are independent fields; nothing in this binding ties the arrow's
   * state to the answer's visibility.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemSocialQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the row's XML size, while the attach step is deferred
    // to the check below.
    View root = inflater.inflate(R.layout.item_social_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with tv_answer missing, the iv_arrow lookup succeeds, the second lookup
      // breaks out, and the message names tv_answer even though tv_question was never checked.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; if the layout's root class changes, this throws
      // ClassCastException.
      return new ItemSocialQuestionBinding((LinearLayout) rootView, ivArrow, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
