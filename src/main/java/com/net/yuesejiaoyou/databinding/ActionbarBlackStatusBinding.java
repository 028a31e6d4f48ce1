/*
 * Binds the actionbar_black_status layout into a holder of seven typed views plus the root.
 * Inflation always goes through bind, which resolves children by ID in field order and fails on
 * the first absent one with a NullPointerException carrying its resource name. The root
 * LinearLayout is stored twice, as rootView and as actionbarTop, so both refer to one view.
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

public final class ActionbarBlackStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final LinearLayout actionbarTop;

  @NonNull
  public final RelativeLayout rightTop;

  @NonNull
  public final TextView rightTopText;

  @NonNull
  public final View status;

  @NonNull
  public final TextView tvBack;

  private ActionbarBlackStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull TextView actionbarTitle,
      @NonNull LinearLayout actionbarTop, @NonNull RelativeLayout rightTop,
      @NonNull TextView rightTopText, @NonNull View status, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.actionbarTitle = actionbarTitle;
    this.actionbarTop = actionbarTop;
    this.rightTop = rightTop;
    this.rightTopText = rightTopText;
    this.status = status;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBlackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBlackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is added by hand below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.actionbar_black_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBlackStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the child that
    // was missing; getResourceName turns it into a readable form such as package:id/status for the
    // message.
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

      // Taken from the root rather than looked up, so no failure is possible here.
      LinearLayout actionbarTop = (LinearLayout) rootView;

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

      id = R.id.status;
      // Typed as plain View, so any view class carrying this ID passes the check.
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // children were found.
      return new ActionbarBlackStatusBinding((LinearLayout) rootView, actionbarLeftImage,
          actionbarTitle, actionbarTop, rightTop, rightTopText, status, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
