/*
 * Inflates or wraps the follow_item layout, whose root is a QMUIRoundLinearLayout, and exposes
 * seven child views: two RelativeLayouts, two RoundImageView instances and three TextViews.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID in field order and
 * returns the holder only when all seven are present. The private constructor only stores
 * references, so an instance always reflects one fully checked tree.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.RoundImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class FollowItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RelativeLayout arl;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundImageView roundIv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout userView;

  /**
   * Only bind calls this, passing views it has already found non-null.
   */
  private FollowItemBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull RelativeLayout arl,
      @NonNull RoundImageView img, @NonNull RoundImageView roundIv, @NonNull TextView tvContent,
      @NonNull TextView tvLikes, @NonNull TextView tvName, @NonNull RelativeLayout userView) {
    this.rootView = rootView;
    this.arl = arl;
    this.img = img;
    this.roundIv = roundIv;
    this.tvContent = tvContent;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.userView = userView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the explicit addView below does it instead, so
    // the root is attached exactly once. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Seven lookups run in the order arl, img, roundIv, tv_content, tv_likes, tv_name, userView.
    // For example, if img and userView were both missing, the message names img and userView is
    // never searched.
    missingId: {
      id = R.id.arl;
      RelativeLayout arl = ViewBindings.findChildViewById(rootView, id);
      if (arl == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.roundIv;
      RoundImageView roundIv = ViewBindings.findChildViewById(rootView, id);
      if (roundIv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userView;
      RelativeLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a QMUIRoundLinearLayout throws
      // ClassCastException after all seven lookups succeed.
      return new FollowItemBinding((QMUIRoundLinearLayout) rootView, arl, img, roundIv, tvContent,
          tvLikes, tvName, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
