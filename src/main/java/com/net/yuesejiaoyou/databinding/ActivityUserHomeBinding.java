/*
 * Gives typed references to the views of the R.layout.activity_user_home layout, so callers can
 * reach them without repeated lookups. Callers get an instance either from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind on a root they already inflated. bind
 * looks up each child by id in a fixed order. If every view is found, it builds the instance
 * through the private constructor; at the first missing view it throws an exception naming that
 * view's resource. All fields are final and set once, so the references stay fixed even if the
 * view tree is later changed.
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
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing this class.
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. The trailing underscore keeps it apart
   * from the public rootView field, which bind fills with the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView address;

  @NonNull
  public final ShapeRelativeLayout bottom;

  @NonNull
  public final ShapeButton call;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final TextView constellationStr;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView gift;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightStr;

  /**
   * Named after the view id. Inside bind, the matching local is called id_ because id is already
   * taken by the int that tracks the current lookup.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView jieTing;

  @NonNull
  public final FlexboxLayout labelFlexBox;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ShapeButton msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final ImageView report;

  /**
   * Holds the same object as rootView_, typed for direct use by callers.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightStr;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   * The constructor stores the arguments without further checks.
   */
  private ActivityUserHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ShapeRelativeLayout bottom, @NonNull ShapeButton call, @NonNull LinearLayout close,
      @NonNull TextView constellation, @NonNull TextView constellationStr,
      @NonNull FlexboxLayout flexBox, @NonNull TextView gift, @NonNull QMUIRadiusImageView2 head,
      @NonNull TextView height, @NonNull TextView heightStr, @NonNull TextView id,
      @NonNull ImageView itemStatus, @NonNull TextView jieTing,
      @NonNull FlexboxLayout labelFlexBox, @NonNull TextView labelTitle, @NonNull ImageView like,
      @NonNull ShapeButton msg, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView priceStr, @NonNull ImageView report, @NonNull LinearLayout rootView2,
      @NonNull ImageView share, @NonNull TextView signature, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull TextView wechat, @NonNull TextView weight,
      @NonNull TextView weightStr) {
    this.rootView_ = rootView;
    this.address = address;
    this.bottom = bottom;
    this.call = call;
    this.close = close;
    this.constellation = constellation;
    this.constellationStr = constellationStr;
    this.flexBox = flexBox;
    this.gift = gift;
    this.head = head;
    this.height = height;
    this.heightStr = heightStr;
    this.id = id;
    this.itemStatus = itemStatus;
    this.jieTing = jieTing;
    this.labelFlexBox = labelFlexBox;
    this.labelTitle = labelTitle;
    this.like = like;
    this.msg = msg;
    this.name = name;
    this.price = price;
    this.priceStr = priceStr;
    this.report = report;
    this.rootView = rootView2;
    this.share = share;
    this.signature = signature;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.wechat = wechat;
    this.weight = weight;
    this.weightStr = weightStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that inflate adds to the parent when attachToParent is true.
    return rootView_;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root view itself is returned; inflating with
    // true would return the parent instead. The parent is still passed so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach step, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the code that follows it, with id still
    // holding the view that was not found. Reaching the return means every view exists.
    missingId: {
      // Lookups stop at the first miss, so one call reports only one missing view. For example, if
      // address is found but bottom is not, id is left at R.id.bottom and the exception names
      // bottom.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom;
      ShapeRelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call;
      ShapeButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.constellationStr;
      TextView constellationStr = ViewBindings.findChildViewById(rootView, id);
      if (constellationStr == null) {
        break missingId;
      }

      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightStr;
      TextView heightStr = ViewBindings.findChildViewById(rootView, id);
      if (heightStr == null) {
        break missingId;
      }

      id = R.id.id;
      // Called id_ because the name id is already used by the int that tracks the current lookup.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.jieTing;
      TextView jieTing = ViewBindings.findChildViewById(rootView, id);
      if (jieTing == null) {
        break missingId;
      }

      id = R.id.labelFlexBox;
      FlexboxLayout labelFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (labelFlexBox == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.msg;
      ShapeButton msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceStr;
      TextView priceStr = ViewBindings.findChildViewById(rootView, id);
      if (priceStr == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // This is the root itself, not a child that was looked up, so it can never be missing. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightStr;
      TextView weightStr = ViewBindings.findChildViewById(rootView, id);
      if (weightStr == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private root that getRoot returns, and
      // once as rootView2 for the public rootView field.
      return new ActivityUserHomeBinding((LinearLayout) rootView, address, bottom, call, close,
          constellation, constellationStr, flexBox, gift, head, height, heightStr, id_, itemStatus,
          jieTing, labelFlexBox, labelTitle, like, msg, name, price, priceStr, report, rootView2,
          share, signature, tabLayout, viewPager, wechat, weight, weightStr);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class fails here with a NullPointerException instead of
    // returning null, so callers never get an instance with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
