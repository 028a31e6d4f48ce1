/*
 * Binds the activity_point_store layout to ten typed child fields under a RelativeLayout root.
 * inflate builds the tree detached, attaches it afterwards only on request, and passes it to bind.
 * bind resolves each child by id in a fixed order and constructs the holder only when all of them
 * exist. The first absent id aborts the lookups and becomes a NullPointerException carrying that
 * id's resource name, so the layout and this field list must stay in step.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityPointStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final RelativeLayout pointsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View status;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  private ActivityPointStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull TextView actionbarTitle,
      @NonNull LinearLayout line, @NonNull TextView points, @NonNull ImageView pointsIcon,
      @NonNull RelativeLayout pointsView, @NonNull RecyclerView recyclerView,
      @NonNull View status, @NonNull RelativeLayout top, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.actionbarTitle = actionbarTitle;
    this.line = line;
    this.points = points;
    this.pointsIcon = pointsIcon;
    this.pointsView = pointsView;
    this.recyclerView = recyclerView;
    this.status = status;
    this.top = top;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate the root's layout params. Attaching is deferred to
    // addView, so bind sees the same root whether or not it gets attached.
    View root = inflater.inflate(R.layout.activity_point_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointStoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the missing
    // child. For example, if recyclerView is absent, the lookups for status, top and tv_back are
    // skipped and the error names recyclerView's id.
    missingId: {
      id = R.id.actionbar_left_image;
      // The generic findChildViewById casts to the declared type at each assignment like this one.
      // A view that has the id but is of another class throws ClassCastException instead of taking
      // the missing-view path.
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsIcon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.pointsView;
      RelativeLayout pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      // Here top is typed as RelativeLayout, so the view with id top in this layout must be a
      // RelativeLayout or a subclass.
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // rootView itself is not looked up by id; it is cast to RelativeLayout once all ten children
      // are found.
      return new ActivityPointStoreBinding((RelativeLayout) rootView, actionbarLeftImage,
          actionbarTitle, line, points, pointsIcon, pointsView, recyclerView, status, top, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
