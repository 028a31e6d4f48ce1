/*
 * Binds the listvie_item_01066 layout, whose root is a LinearLayout, to a status ImageView, a
 * RoundedImageView avatar and three TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind, which also accepts views inflated elsewhere. bind looks up the five children
 * in a fixed order and returns a holder with final fields only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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

public final class ListvieItem01066Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final RoundedImageView sdHomeAvatarImg;

  @NonNull
  public final TextView tvHomeNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  /**
   * Private, so only bind creates instances. The three TextView parameters sit side by side, so
   * reordering them in bind would compile but would swap the nickname, price and rating views.
   */
  private ListvieItem01066Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemStatus,
      @NonNull RoundedImageView sdHomeAvatarImg, @NonNull TextView tvHomeNickname,
      @NonNull TextView tvPrice, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.sdHomeAvatarImg = sdHomeAvatarImg;
    this.tvHomeNickname = tvHomeNickname;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListvieItem01066Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListvieItem01066Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens in addView below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.listvie_item_01066, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListvieItem01066Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if item_status and sd_home_avatar_img are
      // found but tv_home_nickname is not, the break leaves id at R.id.tv_home_nickname.
      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout. This happens only after all
      // five children were found.
      return new ListvieItem01066Binding((LinearLayout) rootView, itemStatus, sdHomeAvatarImg,
          tvHomeNickname, tvPrice, tvRating);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
