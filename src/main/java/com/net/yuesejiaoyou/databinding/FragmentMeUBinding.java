/*
 * Holds typed references to the views of the fragment_me_u layout, so callers can use them without
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * a view that is already inflated. bind resolves every required child by id and passes them all to
 * the private constructor. Because only bind can reach that constructor, every instance has all 22
 * view fields set, and getRoot returns the RelativeLayout the lookups started from.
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
import com.allen.library.shape.ShapeLinearLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class FragmentMeUBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, exposed only through getRoot, and typed
   * RelativeLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView freeCall;

  @NonNull
  public final SuperTextView getPoints;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView id;

  @NonNull
  public final SuperTextView listSetting;

  @NonNull
  public final SuperTextView listVip;

  @NonNull
  public final SuperTextView moments;

  @NonNull
  public final TextView name;

  @NonNull
  public final SuperTextView rank;

  @NonNull
  public final SuperTextView record;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView service;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ImageView shareIcon;

  /**
   * status is declared as a plain View, so callers get only View methods on it, and bind accepts
   * any view class under that id.
   */
  @NonNull
  public final View status;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final ShapeLinearLayout top;

  @NonNull
  public final QMUIRadiusImageView vip;

  @NonNull
  public final RelativeLayout wallet;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final SuperTextView youth;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null reference for
   * every argument. The fields are final and are never reassigned after this.
   */
  private FragmentMeUBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView freeCall,
      @NonNull SuperTextView getPoints, @NonNull QMUIRadiusImageView head, @NonNull TextView id,
      @NonNull SuperTextView listSetting, @NonNull SuperTextView listVip,
      @NonNull SuperTextView moments, @NonNull TextView name, @NonNull SuperTextView rank,
      @NonNull SuperTextView record, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperTextView service, @NonNull LinearLayout setting, @NonNull RelativeLayout share,
      @NonNull ImageView shareIcon, @NonNull View status, @NonNull SwitchButton switchBtn,
      @NonNull ShapeLinearLayout top, @NonNull QMUIRadiusImageView vip,
      @NonNull RelativeLayout wallet, @NonNull ImageView walletIcon, @NonNull SuperTextView youth) {
    this.rootView = rootView;
    this.freeCall = freeCall;
    this.getPoints = getPoints;
    this.head = head;
    this.id = id;
    this.listSetting = listSetting;
    this.listVip = listVip;
    this.moments = moments;
    this.name = name;
    this.rank = rank;
    this.record = record;
    this.refreshLayout = refreshLayout;
    this.service = service;
    this.setting = setting;
    this.share = share;
    this.shareIcon = shareIcon;
    this.status = status;
    this.switchBtn = switchBtn;
    this.top = top;
    this.vip = vip;
    this.wallet = wallet;
    this.walletIcon = walletIcon;
    this.youth = youth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the XML root's layout params are not resolved
   * against a container and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentMeUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, while the parent, if given, still supplies layout params. The addView below then
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout lacking any required
    // id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Resolves each required child in alphabetical order of field name. Each step writes the id
   * before its lookup, so breaking out of the labeled block leaves id holding exactly the view
   * that was not found. findChildViewById is generic, so a view of the wrong class under an id
   * fails with ClassCastException at that assignment instead of being reported as missing.
   * Example: if head and vip are both absent, freeCall and getPoints resolve, head fails and is
   * named in the error, and vip is never checked.
   */
  @NonNull
  public static FragmentMeUBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The local is named id_ because id is already the int holding the current resource id. The
      // TextView found under R.id.id still ends up in the field id through the constructor.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.listSetting;
      SuperTextView listSetting = ViewBindings.findChildViewById(rootView, id);
      if (listSetting == null) {
        break missingId;
      }

      id = R.id.listVip;
      SuperTextView listVip = ViewBindings.findChildViewById(rootView, id);
      if (listVip == null) {
        break missingId;
      }

      id = R.id.moments;
      SuperTextView moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      SuperTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.record;
      SuperTextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.service;
      SuperTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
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
      ShapeLinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vip;
      QMUIRadiusImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.wallet;
      RelativeLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.youth;
      SuperTextView youth = ViewBindings.findChildViewById(rootView, id);
      if (youth == null) {
        break missingId;
      }

      // The root is cast only after all children have resolved. A root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new FragmentMeUBinding((RelativeLayout) rootView, freeCall, getPoints, head, id_,
          listSetting, listVip, moments, name, rank, record, refreshLayout, service, setting, share,
          shareIcon, status, switchBtn, top, vip, wallet, walletIcon, youth);
    }
    // Reached only via a break. getResourceName turns the int into the full resource name in
    // package:type/entry form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
