/*
 * Wraps the fragment_me layout, whose root is a SmartRefreshLayout, and exposes its views as typed
 * final fields so callers need no repeated findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by resource id in a fixed
 * order, then either builds the holder or throws naming the first absent id. The constructor is
 * private and reached only from bind after every lookup succeeds, so no field of an instance is
 * null. The binding holds no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the view fields are
 * final, so they never change after bind returns.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as SmartRefreshLayout because bind casts
   * the bound root to that class, which makes it the same object as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SuperTextView accountSecurity;

  @NonNull
  public final SuperTextView auth;

  @NonNull
  public final SuperTextView beauty;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final LinearLayout fansView;

  @NonNull
  public final SuperTextView freeCall;

  @NonNull
  public final SuperTextView getPoints;

  @NonNull
  public final SuperTextView guard;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final SuperTextView me;

  @NonNull
  public final LinearLayout meVip;

  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final TextView momentsNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final SuperTextView photo;

  @NonNull
  public final TextView pointsShop;

  @NonNull
  public final ImageView privilege;

  /**
   * Not filled by a child lookup: bind passes the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView service;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView starNum;

  @NonNull
  public final LinearLayout starView;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this id in the layout.
   */
  @NonNull
  public final View status;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final RelativeLayout user;

  @NonNull
  public final SuperTextView userHome;

  @NonNull
  public final SuperTextView videoPrice;

  @NonNull
  public final QMUIRadiusImageView vip;

  @NonNull
  public final LinearLayout visitor;

  @NonNull
  public final TextView visitorNum;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final SuperTextView wechat;

  @NonNull
  public final SuperTextView youth;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only once all 41 child
   * lookups have returned non-null; the root arrives twice, as rootView and as refreshLayout.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SuperTextView accountSecurity, @NonNull SuperTextView auth,
      @NonNull SuperTextView beauty, @NonNull TextView fans, @NonNull TextView fansNum,
      @NonNull LinearLayout fansView, @NonNull SuperTextView freeCall,
      @NonNull SuperTextView getPoints, @NonNull SuperTextView guard,
      @NonNull QMUIRadiusImageView head, @NonNull TextView id, @NonNull ImageView level,
      @NonNull TextView levelNum, @NonNull SuperTextView me, @NonNull LinearLayout meVip,
      @NonNull LinearLayout moments, @NonNull TextView momentsNum, @NonNull TextView name,
      @NonNull SuperTextView photo, @NonNull TextView pointsShop, @NonNull ImageView privilege,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperTextView service,
      @NonNull ImageView setting, @NonNull LinearLayout share,
      @NonNull SimpleMarqueeView simpleMarqueeView, @NonNull TextView star,
      @NonNull TextView starNum, @NonNull LinearLayout starView, @NonNull View status,
      @NonNull SwitchButton switchBtn, @NonNull LinearLayout top, @NonNull RelativeLayout user,
      @NonNull SuperTextView userHome, @NonNull SuperTextView videoPrice,
      @NonNull QMUIRadiusImageView vip, @NonNull LinearLayout visitor,
      @NonNull TextView visitorNum, @NonNull TextView wallet, @NonNull SuperTextView wechat,
      @NonNull SuperTextView youth) {
    this.rootView = rootView;
    this.accountSecurity = accountSecurity;
    this.auth = auth;
    this.beauty = beauty;
    this.fans = fans;
    this.fansNum = fansNum;
    this.fansView = fansView;
    this.freeCall = freeCall;
    this.getPoints = getPoints;
    this.guard = guard;
    this.head = head;
    this.id = id;
    this.level = level;
    this.levelNum = levelNum;
    this.me = me;
    this.meVip = meVip;
    this.moments = moments;
    this.momentsNum = momentsNum;
    this.name = name;
    this.photo = photo;
    this.pointsShop = pointsShop;
    this.privilege = privilege;
    this.refreshLayout = refreshLayout;
    this.service = service;
    this.setting = setting;
    this.share = share;
    this.simpleMarqueeView = simpleMarqueeView;
    this.star = star;
    this.starNum = starNum;
    this.starView = starView;
    this.status = status;
    this.switchBtn = switchBtn;
    this.top = top;
    this.user = user;
    this.userHome = userHome;
    this.videoPrice = videoPrice;
    this.vip = vip;
    this.visitor = visitor;
    this.visitorNum = visitorNum;
    this.wallet = wallet;
    this.wechat = wechat;
    this.youth = youth;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the top of the tree that was passed to bind; this is the view to add to or return as
    // a container's content, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater has no parent to build layout params
    // for the root from; the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so bind receives the layout's own
    // root rather than the parent that inflating with attach would return; passing parent still
    // lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Leaving the labeled block by break skips the return and falls through to the exception
    // below. ViewBindings.findChildViewById searches the root's descendants, not the root itself,
    // and returns null when nothing below the root has the id.
    missingId: {
      id = R.id.accountSecurity;
      // The lookup's result type comes from the variable it is assigned to; a view with this id
      // but of an unrelated class fails with ClassCastException instead of the missing-view
      // exception.
      SuperTextView accountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      // Checks run strictly in this order, so the first absent id wins: if both auth and wallet
      // were missing, the block breaks here and the message names auth, and wallet is never
      // examined.
      id = R.id.auth;
      SuperTextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.beauty;
      SuperTextView beauty = ViewBindings.findChildViewById(rootView, id);
      if (beauty == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.fansView;
      LinearLayout fansView = ViewBindings.findChildViewById(rootView, id);
      if (fansView == null) {
        break missingId;
      }

      id = R.id.freeCall;
      SuperTextView freeCall = ViewBindings.findChildViewById(rootView, id);
      if (freeCall == null) {
        break missingId;
      }

      id = R.id.getPoints;
      SuperTextView getPoints = ViewBindings.findChildViewById(rootView, id);
      if (getPoints == null) {
        break missingId;
      }

      id = R.id.guard;
      SuperTextView guard = ViewBindings.findChildViewById(rootView, id);
      if (guard == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The view whose resource name is id is held in id_ because the local int id already tracks
      // the resource being searched; the field keeps the plain name id.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.me;
      SuperTextView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      id = R.id.meVip;
      LinearLayout meVip = ViewBindings.findChildViewById(rootView, id);
      if (meVip == null) {
        break missingId;
      }

      id = R.id.moments;
      LinearLayout moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.momentsNum;
      TextView momentsNum = ViewBindings.findChildViewById(rootView, id);
      if (momentsNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      SuperTextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pointsShop;
      TextView pointsShop = ViewBindings.findChildViewById(rootView, id);
      if (pointsShop == null) {
        break missingId;
      }

      id = R.id.privilege;
      ImageView privilege = ViewBindings.findChildViewById(rootView, id);
      if (privilege == null) {
        break missingId;
      }

      // The refresh layout is the root itself, which a descendant search would not find, so it is
      // taken by casting; a root of another class throws ClassCastException here, after the
      // earlier lookups but before service and the rest are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.service;
      SuperTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.starNum;
      TextView starNum = ViewBindings.findChildViewById(rootView, id);
      if (starNum == null) {
        break missingId;
      }

      id = R.id.starView;
      LinearLayout starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userHome;
      SuperTextView userHome = ViewBindings.findChildViewById(rootView, id);
      if (userHome == null) {
        break missingId;
      }

      id = R.id.videoPrice;
      SuperTextView videoPrice = ViewBindings.findChildViewById(rootView, id);
      if (videoPrice == null) {
        break missingId;
      }

      id = R.id.vip;
      QMUIRadiusImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.visitor;
      LinearLayout visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      id = R.id.visitorNum;
      TextView visitorNum = ViewBindings.findChildViewById(rootView, id);
      if (visitorNum == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wechat;
      SuperTextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.youth;
      SuperTextView youth = ViewBindings.findChildViewById(rootView, id);
      if (youth == null) {
        break missingId;
      }

      // The root is cast again for the root field; this argument and refreshLayout are the same
      // object.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, accountSecurity, auth, beauty,
          fans, fansNum, fansView, freeCall, getPoints, guard, head, id_, level, levelNum, me,
          meVip, moments, momentsNum, name, photo, pointsShop, privilege, refreshLayout, service,
          setting, share, simpleMarqueeView, star, starNum, starView, status, switchBtn, top, user,
          userHome, videoPrice, vip, visitor, visitorNum, wallet, wechat, youth);
    }
    // getResourceName turns the int back into its package:type/entry form, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views later in the sequence are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
