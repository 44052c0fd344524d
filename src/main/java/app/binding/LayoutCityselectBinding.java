/*
 * Gives typed access to the city-selection screen: a search EditText, a FrameLayout under
 * fl_location_tips, the included title bar, three RecyclerViews, a SideLetterBar and two
 * TextViews. inflate builds the tree without a parent. bind resolves the nine ids in a fixed
 * order, building the nested title bar binding as soon as its root is found. A returned binding
 * has every field set; otherwise a NullPointerException names the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;
import com.template.jzzp.view.SideLetterBar;

/**
 * Binding for layout_cityselect: search box and its results, located city, hot cities, the city
 * list with its letter bar and letter tip, and the location permission tip.
 */
public final class LayoutCityselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final FrameLayout flLocationTips;

  /**
   * A nested binding whose root is the view found under ll_title, with its own back icon and title
   * fields.
   */
  @NonNull
  public final LayoutTitleBarBinding llTitle;

  /**
   * Three RecyclerViews sit under recy_filter, recyclerView and rvList. Each is found by its own
   * id, so they can be told apart only by these field names, not by type.
   */
  @NonNull
  public final RecyclerView recyFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed with the SideLetterBar class itself, so the lookup fails with ClassCastException if the
   * view under sideLetterBar is of another class.
   */
  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLocation;

  private LayoutCityselectBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull FrameLayout flLocationTips, @NonNull LayoutTitleBarBinding llTitle,
      @NonNull RecyclerView recyFilter, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvList, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvLetter, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.flLocationTips = flLocationTips;
    this.llTitle = llTitle;
    this.recyFilter = recyFilter;
    this.recyclerView = recyclerView;
    this.rvList = rvList;
    this.sideLetterBar = sideLetterBar;
    this.tvLetter = tvLetter;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityselectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached with no parent LayoutParams.
    View root = inflater.inflate(R.layout.layout_cityselect, null, false);
    return bind(root);
  }

  @NonNull
  public static LayoutCityselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is et_city, fl_location_tips, ll_title, recy_filter, recyclerView, rvList,
      // sideLetterBar, tvLetter, tv_location. For example, if both rvList and tv_location are
      // missing, rvList is reported.
      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.fl_location_tips;
      FrameLayout flLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (flLocationTips == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // This is built before the six remaining lookups. A title bar missing iv_back therefore
      // throws from LayoutTitleBarBinding.bind, naming iv_back, even if later ids are also absent.
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      id = R.id.recy_filter;
      RecyclerView recyFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sideLetterBar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, such as the three RecyclerViews and two TextViews, so a swap would still compile
      // but bind the wrong views.
      return new LayoutCityselectBinding((LinearLayout) rootView, etCity, flLocationTips,
          binding_llTitle, recyFilter, recyclerView, rvList, sideLetterBar, tvLetter, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
