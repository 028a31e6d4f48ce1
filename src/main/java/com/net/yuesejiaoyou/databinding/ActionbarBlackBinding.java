/*
 * Binds the actionbar_black layout: inflate builds the view tree and hands its root to bind, which
 * looks up each required child by ID and packs them into an immutable holder. The root itself, a
 * RelativeLayout, doubles as the top field, so getRoot and top return the same view. Any missing
 * child aborts binding with a NullPointerException naming that ID, so callers get either a fully
 * populated object or none.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActionbarBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final RelativeLayout rightTop;

  @NonNull
  public final TextView rightTopText;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  private ActionbarBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull TextView actionbarTitle,
      @NonNull RelativeLayout rightTop, @NonNull TextView rightTopText,
      @NonNull RelativeLayout top, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.actionbarTitle = actionbarTitle;
    this.rightTop = rightTop;
    this.rightTopText = rightTopText;
    this.top = top;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching is left to
    // the next step, so a null parent is allowed unless attachToParent is true, where addView
    // would throw.
    View root = inflater.inflate(R.layout.actionbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBlackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // first absent child is the one reported; a layout lacking rightTop reports the name for
    // R.id.rightTop.
    missingId: {
      id = R.id.actionbar_left_image;
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.rightTop;
      RelativeLayout rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.rightTopText;
      TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      // No lookup here: top is the root cast to RelativeLayout, so it needs no null check.
      RelativeLayout top = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActionbarBlackBinding((RelativeLayout) rootView, actionbarLeftImage,
          actionbarTitle, rightTop, rightTopText, top, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
