/*
 * Binds the item_tuijian layout, whose LinearLayout root holds nine child views: four ImageViews,
 * a RoundedImageView and four TextViews. inflate creates the view tree from the layout resource
 * and passes it to bind; bind can also be called directly on a root inflated elsewhere. bind
 * resolves the ids one after another and stops at the first one with no matching view, throwing a
 * NullPointerException with that id's resource name. Otherwise it hands all nine views to the
 * private constructor, and getRoot exposes the LinearLayout.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemTuijianBinding implements ViewBinding {
  /**
   * bind casts the incoming root to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RoundedImageView sdHomeAvatarImg;

  @NonNull
  public final TextView tvHomeNickname;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  private ItemTuijianBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemStatus,
      @NonNull ImageView ivCall, @NonNull ImageView ivChat, @NonNull ImageView ivVideo,
      @NonNull RoundedImageView sdHomeAvatarImg, @NonNull TextView tvHomeNickname,
      @NonNull TextView tvId, @NonNull TextView tvPrice, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivVideo = ivVideo;
    this.sdHomeAvatarImg = sdHomeAvatarImg;
    this.tvHomeNickname = tvHomeNickname;
    this.tvId = tvId;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the parent build the root's layout
    // params. The root is attached afterwards only when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuijianBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is written before each lookup so that, when a break leaves this block, it names exactly
    // the view that was not found.
    missingId: {
      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.sd_home_avatar_img;
      RoundedImageView sdHomeAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (sdHomeAvatarImg == null) {
        break missingId;
      }

      id = R.id.tv_home_nickname;
      TextView tvHomeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNickname == null) {
        break missingId;
      }

      // The text views are checked after the image views. So if both iv_call and tv_price are
      // absent, the error names iv_call.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemTuijianBinding((LinearLayout) rootView, itemStatus, ivCall, ivChat, ivVideo,
          sdHomeAvatarImg, tvHomeNickname, tvId, tvPrice, tvRating);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // package-qualified id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
