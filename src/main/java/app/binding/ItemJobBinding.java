/*
 * Binds the item_job layout: a BLLinearLayout root with two ImageFilterViews, two LinearLayouts
 * and eight text views. inflate creates the view tree and hands it to bind. bind looks up all
 * twelve children in a fixed order and throws on the first missing one. The private constructor
 * therefore only ever receives non-null views, and every public field is set once an instance
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Each field mirrors one view in item_job; the two tag views are BLTextView, while the other text
 * fields need only TextView.
 */
public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageFilterView ivCompany;

  @NonNull
  public final ImageFilterView ivTop;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final BLTextView tvTagOne;

  @NonNull
  public final BLTextView tvTagTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Private and only stores references, so the one way to get an instance is through bind, after
   * every lookup has succeeded.
   */
  private ItemJobBinding(@NonNull BLLinearLayout rootView, @NonNull ImageFilterView ivCompany,
      @NonNull ImageFilterView ivTop, @NonNull LinearLayout llCompany, @NonNull LinearLayout llTag,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyType, @NonNull TextView tvHot,
      @NonNull TextView tvLocation, @NonNull BLTextView tvTagOne, @NonNull BLTextView tvTagTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivTop = ivTop;
    this.llCompany = llCompany;
    this.llTag = llTag;
    this.tvCompany = tvCompany;
    this.tvCompanyType = tvCompanyType;
    this.tvHot = tvHot;
    this.tvLocation = tvLocation;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
    this.tvTitle = tvTitle;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root while parent still supplies its layout params;
    // the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that a failing lookup leaves it holding the id that
    // was not found.
    int id;
    // A break from any check skips the return and falls through to the throw after this block.
    missingId: {
      id = R.id.iv_company;
      // findChildViewById returns a generic view taken as the declared type, so a view with this
      // id but an unrelated class fails the cast.
      ImageFilterView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageFilterView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tag_one;
      // The tag views must be BLTextView in the layout, not just TextView, to match this declared
      // type.
      BLTextView tvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tv_tag_two;
      BLTextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also used by the job baike binding; each bind searches only its own rootView,
      // so the ids do not clash.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a BLLinearLayout fails
      // this cast.
      return new ItemJobBinding((BLLinearLayout) rootView, ivCompany, ivTop, llCompany, llTag,
          tvCompany, tvCompanyType, tvHot, tvLocation, tvTagOne, tvTagTwo, tvTitle, tvUpdateDate);
    }
    // getResourceName gives the missing id's package:type/name form. If ll_tag and tv_hot are both
    // absent, the break happens at ll_tag, which comes first, so only ll_tag is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
