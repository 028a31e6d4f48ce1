/*
 * Binds the item_video_view layout, whose root is a FrameLayout, to final references for fourteen
 * child views. Both inflate overloads inflate the layout and delegate to bind, and bind can also
 * wrap a view inflated elsewhere. bind checks the children one by one in declaration order and
 * returns a holder only if all fourteen exist. Otherwise it throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final TextView idCallV;

  @NonNull
  public final ImageView idFollowV;

  @NonNull
  public final RoundedImageView idHeadIcon;

  @NonNull
  public final TextView idLikeVideoQuantity;

  @NonNull
  public final TextView idSendRedPacket;

  @NonNull
  public final TextView idVideoIncome;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView mohuimg;

  /**
   * Not found by ID: this is the bound root itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView vName;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Private, so only bind creates instances. Several parameters share a type, such as the
   * TextViews and ImageViews, so a change in bind's argument order would still compile but would
   * assign the wrong views.
   */
  private ItemVideoViewBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout cover,
      @NonNull TextView idCallV, @NonNull ImageView idFollowV,
      @NonNull RoundedImageView idHeadIcon, @NonNull TextView idLikeVideoQuantity,
      @NonNull TextView idSendRedPacket, @NonNull TextView idVideoIncome,
      @NonNull ImageView imgVideoCover, @NonNull ImageView ivStatus, @NonNull ImageView mohuimg,
      @NonNull FrameLayout rootView, @NonNull ImageView stop, @NonNull TextView tvStatus,
      @NonNull TextView vName, @NonNull FrameLayout videoView) {
    this.rootView_ = rootView_;
    this.cover = cover;
    this.idCallV = idCallV;
    this.idFollowV = idFollowV;
    this.idHeadIcon = idHeadIcon;
    this.idLikeVideoQuantity = idLikeVideoQuantity;
    this.idSendRedPacket = idSendRedPacket;
    this.idVideoIncome = idVideoIncome;
    this.imgVideoCover = imgVideoCover;
    this.ivStatus = ivStatus;
    this.mohuimg = mohuimg;
    this.rootView = rootView;
    this.stop = stop;
    this.tvStatus = tvStatus;
    this.vName = vName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root, and attaching is done by
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress, so only the first absent child is reported. For example,
      // if both stop and videoView are missing, the message names R.id.stop because stop is
      // checked first.
      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.id_call_v;
      TextView idCallV = ViewBindings.findChildViewById(rootView, id);
      if (idCallV == null) {
        break missingId;
      }

      id = R.id.id_follow_v;
      ImageView idFollowV = ViewBindings.findChildViewById(rootView, id);
      if (idFollowV == null) {
        break missingId;
      }

      id = R.id.id_head_icon;
      RoundedImageView idHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (idHeadIcon == null) {
        break missingId;
      }

      id = R.id.id_like_video_quantity;
      TextView idLikeVideoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (idLikeVideoQuantity == null) {
        break missingId;
      }

      id = R.id.id_send_red_packet;
      TextView idSendRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (idSendRedPacket == null) {
        break missingId;
      }

      id = R.id.id_video_income;
      TextView idVideoIncome = ViewBindings.findChildViewById(rootView, id);
      if (idVideoIncome == null) {
        break missingId;
      }

      id = R.id.imgVideoCover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mohuimg;
      ImageView mohuimg = ViewBindings.findChildViewById(rootView, id);
      if (mohuimg == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If the root is not a FrameLayout, a
      // ClassCastException is thrown before stop, tv_status, v_name and videoView are checked,
      // even if one of them is missing.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root goes in twice, as rootView_ and as rootView. Both fields therefore reference one
      // view.
      return new ItemVideoViewBinding((FrameLayout) rootView, cover, idCallV, idFollowV, idHeadIcon,
          idLikeVideoQuantity, idSendRedPacket, idVideoIncome, imgVideoCover, ivStatus, mohuimg,
          rootView_, stop, tvStatus, vName, videoView);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
