/*
 * Wraps the home fragment's views: a SlidingTabLayout, three TextViews for area, type and reset,
 * and a support ViewPager. inflate takes an optional parent and an attach flag, always inflates
 * without attaching, and then adds the root itself when asked. bind looks up the five ids in order
 * and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrolia.yjszp.R;

/**
 * Binding for fragment_home: the filter row (city, post, reset), the tab strip and its pager.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab strip and the pager are stored as separate fields; nothing here links them, so any
   * connection between them is made by the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * A support-library ViewPager, not the ViewPager2 used by the main activity binding.
   */
  @NonNull
  public final ViewPager viewPager;

  private HomeBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvArea, @NonNull TextView tvReset, @NonNull TextView tvType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvReset = tvReset;
    this.tvType = tvType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated from its layout_* attributes.
    // Because the attach argument is false, the addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this order: tabLayout, tv_area, tv_reset, tv_type, viewPager. The
      // first one that returns null is the one named in the exception.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeBinding((LinearLayout) rootView, tabLayout, tvArea, tvReset, tvType,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
