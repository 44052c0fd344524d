/*
 * Binds the fragment_social_question layout, a BLLinearLayout root holding one RecyclerView. The
 * RecyclerView is looked up under R.id.tabList, the same id the interview binding uses. inflate
 * creates the view tree, and bind either returns a binding holding both views or throws when the
 * RecyclerView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;
import com.noober.background.view.BLLinearLayout;

public final class FragmentSocialQuestionBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView tabList;

  private FragmentSocialQuestionBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it; the addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_social_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id stays set to R.id.tabList if the lookup fails, so the message after the block can name
    // it.
    missingId: {
      id = R.id.tabList;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, otherwise this cast throws.
      return new FragmentSocialQuestionBinding((BLLinearLayout) rootView, tabList);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
