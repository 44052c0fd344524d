/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * NestedScrollView. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order, and only after all of them are found does the private
 * constructor store them in final fields. If any required view is absent, bind throws instead of
 * returning a partial binding, so every public field of an instance is non-null. getRoot returns
 * the same view that bind received.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind, called directly or through inflate; callers reach views through
 * the public final fields and put getRoot() on screen.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose NestedScrollView return type spares
   * callers a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final LinearLayout llCooperate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llZhaopin;

  @NonNull
  public final BLRelativeLayout rlAddjd;

  /**
   * Filled from androidx.core.R.id.title rather than an id from the app's own R class, so the
   * layout must give this TextView that id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final BLTextView tvAddjd;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFindjob;

  @NonNull
  public final TextView tvGoodjob;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolinfo;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that an instance exists only after bind has found every view; at this point all
   * twenty-one arguments are non-null and are only stored.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageFilterView ivHead, @NonNull ImageView ivJd, @NonNull ImageView ivSettings,
      @NonNull ImageView ivTopbg, @NonNull LinearLayout llCooperate,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llZhaopin, @NonNull BLRelativeLayout rlAddjd, @NonNull TextView title,
      @NonNull BLTextView tvAddjd, @NonNull TextView tvCourse, @NonNull TextView tvFindjob,
      @NonNull TextView tvGoodjob, @NonNull TextView tvLogin, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolinfo, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivJd = ivJd;
    this.ivSettings = ivSettings;
    this.ivTopbg = ivTopbg;
    this.llCooperate = llCooperate;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llTest = llTest;
    this.llVersion = llVersion;
    this.llZhaopin = llZhaopin;
    this.rlAddjd = rlAddjd;
    this.title = title;
    this.tvAddjd = tvAddjd;
    this.tvCourse = tvCourse;
    this.tvFindjob = tvFindjob;
    this.tvGoodjob = tvGoodjob;
    this.tvLogin = tvLogin;
    this.tvSchool = tvSchool;
    this.tvSchoolinfo = tvSchoolinfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_mine and binds it. When attachToParent is true, the root is also added to
   * parent, so parent must then be non-null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from its layout
    // attributes. false keeps inflate returning the layout root rather than parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // addView keeps the layout params created during inflation, so the root is sized inside
      // parent as the layout specifies.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from fragment_mine, not only one produced by inflate.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails, it still holds the id that
    // was not found, for the message after the block.
    int id;
    // Each break leaves this labeled block and skips the return, so control reaches the throw
    // below only when a view is missing.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches below rootView, and its generic result is taken as the declared
      // type. A view with this id but a different class would fail the cast.
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = ViewBindings.findChildViewById(rootView, id);
      if (ivJd == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_topbg;
      ImageView ivTopbg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbg == null) {
        break missingId;
      }

      id = R.id.ll_cooperate;
      LinearLayout llCooperate = ViewBindings.findChildViewById(rootView, id);
      if (llCooperate == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_zhaopin;
      LinearLayout llZhaopin = ViewBindings.findChildViewById(rootView, id);
      if (llZhaopin == null) {
        break missingId;
      }

      id = R.id.rl_addjd;
      BLRelativeLayout rlAddjd = ViewBindings.findChildViewById(rootView, id);
      if (rlAddjd == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the androidx.core resource class.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_addjd;
      BLTextView tvAddjd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddjd == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_findjob;
      TextView tvFindjob = ViewBindings.findChildViewById(rootView, id);
      if (tvFindjob == null) {
        break missingId;
      }

      id = R.id.tv_goodjob;
      TextView tvGoodjob = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodjob == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_schoolinfo;
      TextView tvSchoolinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolinfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, ivHead, ivJd, ivSettings, ivTopbg,
          llCooperate, llFeedback, llPrivacy, llTest, llVersion, llZhaopin, rlAddjd, title, tvAddjd,
          tvCourse, tvFindjob, tvGoodjob, tvLogin, tvSchool, tvSchoolinfo, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // iv_head is found but iv_jd is not, the block is left at the second check with id still set
    // to R.id.iv_jd, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
