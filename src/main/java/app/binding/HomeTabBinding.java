/*
 * Binds the list tab layout: a RecyclerView, a SmartRefreshLayout and a LinearLayout under
 * nodataLl. inflate follows the pattern of the other fragment and item bindings: the optional
 * parent is used for layout params, attaching is done manually, and then bind runs. bind makes
 * three id lookups that either all succeed or throw naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_hometab: the job list inside its refresh layout, and the empty view.
 */
public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout nodataLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up from the root rather than from refreshLayout, so it is found wherever it sits under
   * the root.
   */
  @NonNull
  public final RecyclerView tabList;

  private HomeTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout nodataLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.nodataLl = nodataLl;
    this.refreshLayout = refreshLayout;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching keeps the root's XML width and height. This matters
    // when the root must fit a container it is not yet added to.
    View root = inflater.inflate(R.layout.fragment_hometab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order nodataLl, refresh_layout, tabList; a missing nodataLl is reported
      // even if the other two are also absent.
      id = R.id.nodataLl;
      LinearLayout nodataLl = ViewBindings.findChildViewById(rootView, id);
      if (nodataLl == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabList;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's root to be that class; a different root class
      // throws ClassCastException here.
      return new HomeTabBinding((FrameLayout) rootView, nodataLl, refreshLayout, tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
