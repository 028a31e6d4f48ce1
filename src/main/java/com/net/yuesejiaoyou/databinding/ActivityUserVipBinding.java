/*
 * Wraps the activity_user_vip layout in a holder with a RelativeLayout root and 34 required child
 * views, most of them ImageView, exposed as public final fields. The inflate methods create the
 * tree from R.layout.activity_user_vip and hand it to bind. Callers that already have the tree can
 * call bind directly. bind looks up each id in field order, keeping the current id in a local, and
 * on the first null result throws a NullPointerException carrying that id's resource name. Only a
 * fully resolved set of views reaches the private constructor, so no field of a returned instance
 * is null. Nothing besides these view references is stored.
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

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityUserVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarLeftImage;

  /**
   * In this layout add is a ShapeButton, whereas ActivityUserPrivacyBinding binds its own add id
   * as a SuperButton.
   */
  @NonNull
  public final ShapeButton add;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final ImageView ipPrivatePictures;

  /**
   * Here level is an ImageView, while ActivityUserLevelBinding types its level field as a
   * LinearLayout. Each binding follows its own layout, so code shared between the two cannot treat
   * level the same way.
   */
  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView levelInfo;

  @NonNull
  public final LinearLayout levelLine;

  /**
   * levelLineLeft, levelLineRight and status are plain View, so any widget class under those ids
   * is accepted without a cast failure.
   */
  @NonNull
  public final View levelLineLeft;

  @NonNull
  public final View levelLineRight;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final TextView nickname;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View status;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  /**
   * From here on every vip-prefixed field is an ImageView except vipBg, which is a RelativeLayout.
   */
  @NonNull
  public final ImageView vip8FoldThePhone;

  @NonNull
  public final RelativeLayout vipBg;

  @NonNull
  public final ImageView vipChatBubbles;

  @NonNull
  public final ImageView vipDiscountOnThePhone;

  @NonNull
  public final ImageView vipDms;

  @NonNull
  public final ImageView vipDynamicSetTop;

  @NonNull
  public final ImageView vipExclusiveGift;

  @NonNull
  public final ImageView vipFreeAdvertising;

  @NonNull
  public final ImageView vipHeadBox;

  @NonNull
  public final ImageView vipOnlineNotification;

  @NonNull
  public final ImageView vipPictures;

  @NonNull
  public final ImageView vipPrivacyProtection;

  @NonNull
  public final ImageView vipPrivateVideo;

  @NonNull
  public final ImageView vipPrivilegeId;

  @NonNull
  public final ImageView vipTheGlobalPositioning;

  @NonNull
  public final ImageView vipTheHomepageSetTop;

  @NonNull
  public final ImageView vipVisitorsRecord;

  @NonNull
  public final ImageView vipVoice;

  /**
   * Takes the root plus 34 views in the order bind collects them. Since most parameters are
   * ImageView, swapping two neighbouring arguments would still compile, so the call in bind must
   * keep this exact order.
   */
  private ActivityUserVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarLeftImage, @NonNull ShapeButton add,
      @NonNull QMUIRadiusImageView head, @NonNull ImageView ipPrivatePictures,
      @NonNull ImageView level, @NonNull TextView levelInfo, @NonNull LinearLayout levelLine,
      @NonNull View levelLineLeft, @NonNull View levelLineRight, @NonNull TextView levelText,
      @NonNull TextView nextLevel, @NonNull TextView nickname, @NonNull RecyclerView recyclerView,
      @NonNull View status, @NonNull RelativeLayout top, @NonNull TextView tvTitle,
      @NonNull ImageView vip8FoldThePhone, @NonNull RelativeLayout vipBg,
      @NonNull ImageView vipChatBubbles, @NonNull ImageView vipDiscountOnThePhone,
      @NonNull ImageView vipDms, @NonNull ImageView vipDynamicSetTop,
      @NonNull ImageView vipExclusiveGift, @NonNull ImageView vipFreeAdvertising,
      @NonNull ImageView vipHeadBox, @NonNull ImageView vipOnlineNotification,
      @NonNull ImageView vipPictures, @NonNull ImageView vipPrivacyProtection,
      @NonNull ImageView vipPrivateVideo, @NonNull ImageView vipPrivilegeId,
      @NonNull ImageView vipTheGlobalPositioning, @NonNull ImageView vipTheHomepageSetTop,
      @NonNull ImageView vipVisitorsRecord, @NonNull ImageView vipVoice) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.add = add;
    this.head = head;
    this.ipPrivatePictures = ipPrivatePictures;
    this.level = level;
    this.levelInfo = levelInfo;
    this.levelLine = levelLine;
    this.levelLineLeft = levelLineLeft;
    this.levelLineRight = levelLineRight;
    this.levelText = levelText;
    this.nextLevel = nextLevel;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.status = status;
    this.top = top;
    this.tvTitle = tvTitle;
    this.vip8FoldThePhone = vip8FoldThePhone;
    this.vipBg = vipBg;
    this.vipChatBubbles = vipChatBubbles;
    this.vipDiscountOnThePhone = vipDiscountOnThePhone;
    this.vipDms = vipDms;
    this.vipDynamicSetTop = vipDynamicSetTop;
    this.vipExclusiveGift = vipExclusiveGift;
    this.vipFreeAdvertising = vipFreeAdvertising;
    this.vipHeadBox = vipHeadBox;
    this.vipOnlineNotification = vipOnlineNotification;
    this.vipPictures = vipPictures;
    this.vipPrivacyProtection = vipPrivacyProtection;
    this.vipPrivateVideo = vipPrivateVideo;
    this.vipPrivilegeId = vipPrivilegeId;
    this.vipTheGlobalPositioning = vipTheGlobalPositioning;
    this.vipTheHomepageSetTop = vipTheHomepageSetTop;
    this.vipVisitorsRecord = vipVisitorsRecord;
    this.vipVoice = vipVoice;
  }

  /**
   * Returns the same view bind was given, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is unattached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only valid with attachToParent false, because true leads to parent.addView on
   * that reference.
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below is the only step that actually attaches it.
    View root = inflater.inflate(R.layout.activity_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block if the view is null, so id
    // always names the first missing view. For example, if vip_dms and vip_voice are both absent,
    // the break happens at vip_dms, the 21st lookup, and only it is reported.
    missingId: {
      id = R.id.actionbar_left_image;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type on assignment, so a view of the wrong class throws ClassCastException
      // rather than taking the missing-id path.
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ip_private_pictures;
      ImageView ipPrivatePictures = ViewBindings.findChildViewById(rootView, id);
      if (ipPrivatePictures == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelInfo;
      TextView levelInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelInfo == null) {
        break missingId;
      }

      id = R.id.levelLine;
      LinearLayout levelLine = ViewBindings.findChildViewById(rootView, id);
      if (levelLine == null) {
        break missingId;
      }

      id = R.id.levelLineLeft;
      View levelLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (levelLineLeft == null) {
        break missingId;
      }

      id = R.id.levelLineRight;
      View levelLineRight = ViewBindings.findChildViewById(rootView, id);
      if (levelLineRight == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      TextView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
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
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Ids here are snake case and fields camel case. Renaming an id in the layout means the R.id
      // reference here no longer resolves.
      id = R.id.vip_8_fold_the_phone;
      ImageView vip8FoldThePhone = ViewBindings.findChildViewById(rootView, id);
      if (vip8FoldThePhone == null) {
        break missingId;
      }

      // vipBg must be a RelativeLayout in the layout, or the assignment's implicit cast fails.
      id = R.id.vipBg;
      RelativeLayout vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_chat_bubbles;
      ImageView vipChatBubbles = ViewBindings.findChildViewById(rootView, id);
      if (vipChatBubbles == null) {
        break missingId;
      }

      id = R.id.vip_discount_on_the_phone;
      ImageView vipDiscountOnThePhone = ViewBindings.findChildViewById(rootView, id);
      if (vipDiscountOnThePhone == null) {
        break missingId;
      }

      id = R.id.vip_dms;
      ImageView vipDms = ViewBindings.findChildViewById(rootView, id);
      if (vipDms == null) {
        break missingId;
      }

      id = R.id.vip_dynamic_set_top;
      ImageView vipDynamicSetTop = ViewBindings.findChildViewById(rootView, id);
      if (vipDynamicSetTop == null) {
        break missingId;
      }

      id = R.id.vip_exclusive_gift;
      ImageView vipExclusiveGift = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveGift == null) {
        break missingId;
      }

      id = R.id.vip_free_advertising;
      ImageView vipFreeAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (vipFreeAdvertising == null) {
        break missingId;
      }

      id = R.id.vip_head_box;
      ImageView vipHeadBox = ViewBindings.findChildViewById(rootView, id);
      if (vipHeadBox == null) {
        break missingId;
      }

      id = R.id.vip_online_notification;
      ImageView vipOnlineNotification = ViewBindings.findChildViewById(rootView, id);
      if (vipOnlineNotification == null) {
        break missingId;
      }

      id = R.id.vip_pictures;
      ImageView vipPictures = ViewBindings.findChildViewById(rootView, id);
      if (vipPictures == null) {
        break missingId;
      }

      id = R.id.vip_privacy_protection;
      ImageView vipPrivacyProtection = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivacyProtection == null) {
        break missingId;
      }

      id = R.id.vip_private_video;
      ImageView vipPrivateVideo = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivateVideo == null) {
        break missingId;
      }

      id = R.id.vip_privilege_id;
      ImageView vipPrivilegeId = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeId == null) {
        break missingId;
      }

      id = R.id.vip_the_global_positioning;
      ImageView vipTheGlobalPositioning = ViewBindings.findChildViewById(rootView, id);
      if (vipTheGlobalPositioning == null) {
        break missingId;
      }

      id = R.id.vip_the_homepage_set_top;
      ImageView vipTheHomepageSetTop = ViewBindings.findChildViewById(rootView, id);
      if (vipTheHomepageSetTop == null) {
        break missingId;
      }

      id = R.id.vip_visitors_record;
      ImageView vipVisitorsRecord = ViewBindings.findChildViewById(rootView, id);
      if (vipVisitorsRecord == null) {
        break missingId;
      }

      // Last of the 34 checks; only after it passes is the instance built.
      id = R.id.vip_voice;
      ImageView vipVoice = ViewBindings.findChildViewById(rootView, id);
      if (vipVoice == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new ActivityUserVipBinding((RelativeLayout) rootView, actionbarLeftImage, add, head,
          ipPrivatePictures, level, levelInfo, levelLine, levelLineLeft, levelLineRight, levelText,
          nextLevel, nickname, recyclerView, status, top, tvTitle, vip8FoldThePhone, vipBg,
          vipChatBubbles, vipDiscountOnThePhone, vipDms, vipDynamicSetTop, vipExclusiveGift,
          vipFreeAdvertising, vipHeadBox, vipOnlineNotification, vipPictures, vipPrivacyProtection,
          vipPrivateVideo, vipPrivilegeId, vipTheGlobalPositioning, vipTheHomepageSetTop,
          vipVisitorsRecord, vipVoice);
    }
    // Turns the id left by the break into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
