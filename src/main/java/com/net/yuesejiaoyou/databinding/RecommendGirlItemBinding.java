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

public final class RecommendGirlItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView itemStatus;

  /**
   * Despite its name, this is not a separate child; bind fills it with the root cast to
   * FrameLayout, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView sdHomeAvatarImg;

  @NonNull
  public final TextView tvHomeNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  /**
   * The first and fourth arguments receive the same view. Because several parameters share a type,
   * swapping two of them still compiles, so the argument order in bind must match this list.
   */
  private RecommendGirlItemBinding(@NonNull FrameLayout root, @NonNull ImageView icon,
      @NonNull ImageView itemStatus, @NonNull FrameLayout rootView,
      @NonNull RoundedImageView sdHomeAvatarImg, @NonNull TextView tvHomeNickname,
      @NonNull TextView tvPrice, @NonNull TextView tvRating) {
    this.root = root;
    this.icon = icon;
    this.itemStatus = itemStatus;
    this.rootView = rootView;
    this.sdHomeAvatarImg = sdHomeAvatarImg;
    this.tvHomeNickname = tvHomeNickname;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendGirlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGirlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.recommend_girl_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGirlItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing, only the first one reached is
      // reported.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The parameter already takes the name rootView, so this local uses rootView2; it is the
      // root cast, and becomes the public rootView field.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.sd_home_avatar_img;
      // The result must be a RoundedImageView or a subclass, or the assignment throws
      // ClassCastException.
      RoundedImageView sdHomeAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (sdHomeAvatarImg == null) {
        break missingId;
      }

      id = R.id.tv_home_nickname;
      TextView tvHomeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNickname == null) {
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

      return new RecommendGirlItemBinding((FrameLayout) rootView, icon, itemStatus, rootView2,
          sdHomeAvatarImg, tvHomeNickname, tvPrice, tvRating);
    }
    // Example: with tv_price missing, id still equals R.id.tv_price, so the message ends with the
    // full resource name for tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
