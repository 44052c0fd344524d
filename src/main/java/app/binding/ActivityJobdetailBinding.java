/*
 * Gives typed access to the fourteen views of activity_jobdetail, as final fields set once by the
 * private constructor. inflate creates the tree with no parent and hands it to bind. bind looks up
 * every required child under the root and wraps the title view in a LayoutTitleBarBinding. It
 * returns a binding only when all fourteen are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolia.yjszp.R;

/**
 * Binding for activity_jobdetail: the title bar, the job fields and the copy-delivery button
 * (tvSubmit).
 */
public final class ActivityJobdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvAnnounceDetail;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInner;

  @NonNull
  public final TextView tvJobtitle;

  @NonNull
  public final TextView tvOutter;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Private, so a binding can only come from bind, which passes in views that it has already
   * checked are non-null.
   */
  private ActivityJobdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding llTitle, @NonNull TextView tvAnnounce,
      @NonNull TextView tvAnnounceDetail, @NonNull TextView tvArea, @NonNull TextView tvDesc,
      @NonNull TextView tvEnd, @NonNull TextView tvInner, @NonNull TextView tvJobtitle,
      @NonNull TextView tvOutter, @NonNull TextView tvPost, @NonNull TextView tvSource,
      @NonNull TextView tvStart, @NonNull TextView tvSubmit, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvAnnounce = tvAnnounce;
    this.tvAnnounceDetail = tvAnnounceDetail;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvInner = tvInner;
    this.tvJobtitle = tvJobtitle;
    this.tvOutter = tvOutter;
    this.tvPost = tvPost;
    this.tvSource = tvSource;
    this.tvStart = tvStart;
    this.tvSubmit = tvSubmit;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself, for
    // example as the activity's content view.
    View root = inflater.inflate(R.layout.activity_jobdetail, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityJobdetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of this labeled block to the
    // exception below, skipping the constructor call.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before the remaining TextViews are
      // checked.
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      // The TextViews are checked in the alphabetical order of their id names, so when several are
      // missing, the one that comes first in that order is the one reported.
      id = R.id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_announce_detail;
      TextView tvAnnounceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceDetail == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_inner;
      TextView tvInner = ViewBindings.findChildViewById(rootView, id);
      if (tvInner == null) {
        break missingId;
      }

      id = R.id.tv_jobtitle;
      TextView tvJobtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobtitle == null) {
        break missingId;
      }

      id = R.id.tv_outter;
      TextView tvOutter = ViewBindings.findChildViewById(rootView, id);
      if (tvOutter == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws a ClassCastException if the tree passed in
      // has a root of any other type.
      return new ActivityJobdetailBinding((LinearLayout) rootView, binding_llTitle, tvAnnounce,
          tvAnnounceDetail, tvArea, tvDesc, tvEnd, tvInner, tvJobtitle, tvOutter, tvPost, tvSource,
          tvStart, tvSubmit, tvUpdateDate);
    }
    // For example, if both tv_end and tv_post are missing, the break happens at tv_end, so id
    // holds tv_end and the message reads "Missing required view with ID: package:id/tv_end".
    // tv_post is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
