/*
 * Gives typed access to the fourteen named views of the dialog_share layout under a LinearLayout
 * root: a link row, three RelativeLayout share rows, a rounded qrcode image, a ShadowLayout and
 * eight text views. inflate creates the layout, optionally attaches it, and passes it to bind.
 * bind searches the IDs one by one in declaration order and builds the binding only once every
 * view is found, so one absent view makes the whole bind fail with a NullPointerException naming
 * it.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final RelativeLayout llShare2;

  @NonNull
  public final RelativeLayout llShare3;

  @NonNull
  public final RoundedImageView qrcode;

  @NonNull
  public final ShadowLayout qrcodeView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvZone;

  /**
   * Argument order must match the call at the end of bind; many neighbours share the TextView
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLink,
      @NonNull RelativeLayout llShare, @NonNull RelativeLayout llShare2,
      @NonNull RelativeLayout llShare3, @NonNull RoundedImageView qrcode,
      @NonNull ShadowLayout qrcodeView, @NonNull TextView tvCopy, @NonNull TextView tvFriend,
      @NonNull TextView tvImage, @NonNull TextView tvLink, @NonNull TextView tvQq,
      @NonNull TextView tvSave, @NonNull TextView tvWeixin, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.llLink = llLink;
    this.llShare = llShare;
    this.llShare2 = llShare2;
    this.llShare3 = llShare3;
    this.qrcode = qrcode;
    this.qrcodeView = qrcodeView;
    this.tvCopy = tvCopy;
    this.tvFriend = tvFriend;
    this.tvImage = tvImage;
    this.tvLink = tvLink;
    this.tvQq = tvQq;
    this.tvSave = tvSave;
    this.tvWeixin = tvWeixin;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; addView below does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The search order is fixed: if the first nine views exist but tv_link does not, id is
    // R.id.tv_link when the block exits and tv_qq through tv_zone are never checked, so only one
    // missing view is reported per failure.
    missingId: {
      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      // ll_share, ll_share2 and ll_share3 are typed as RelativeLayout despite the ll prefix, so
      // the declared types, not the names, must match the layout.
      id = R.id.ll_share;
      RelativeLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share2;
      RelativeLayout llShare2 = ViewBindings.findChildViewById(rootView, id);
      if (llShare2 == null) {
        break missingId;
      }

      id = R.id.ll_share3;
      RelativeLayout llShare3 = ViewBindings.findChildViewById(rootView, id);
      if (llShare3 == null) {
        break missingId;
      }

      id = R.id.qrcode;
      RoundedImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake case IDs around it, so renaming it in
      // the layout means changing R.id.qrcodeView here as well.
      id = R.id.qrcodeView;
      ShadowLayout qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root itself must be a LinearLayout
      // for the cast to hold.
      return new DialogShareBinding((LinearLayout) rootView, llLink, llShare, llShare2, llShare3,
          qrcode, qrcodeView, tvCopy, tvFriend, tvImage, tvLink, tvQq, tvSave, tvWeixin, tvZone);
    }
    // getResourceName converts the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
