/*
 * Binds the activity_first_charge layout under a RelativeLayout root. Its fourteen fields cover a
 * back image, a SuperButton, two payment rows each with an icon, a total text view, a RadioGroup,
 * three bottom text views and three ShapeTextView items. inflate builds the tree and bind resolves
 * all fourteen ids in a fixed order. An instance exists only when every one was found. Otherwise
 * the first absent id ends the lookup and is reported by name in a NullPointerException.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;

public final class ActivityFirstChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarLeftImage;

  /**
   * A view type from an outside library; the lookup only needs the view with this id to be a
   * SuperButton or a subclass.
   */
  @NonNull
  public final SuperButton add;

  /**
   * Typed as a RelativeLayout container, not as a single widget, so the view with this id must be
   * a RelativeLayout; weichatPay below follows the same rule.
   */
  @NonNull
  public final RelativeLayout alipay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView allValue;

  /**
   * The option buttons inside this group have no fields of their own here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView valBottom1;

  @NonNull
  public final TextView valBottom2;

  @NonNull
  public final TextView valBottom3;

  /**
   * The three top values use ShapeTextView, while the three bottom values are plain TextView; each
   * id must match its declared type.
   */
  @NonNull
  public final ShapeTextView valTop1;

  @NonNull
  public final ShapeTextView valTop2;

  @NonNull
  public final ShapeTextView valTop3;

  @NonNull
  public final ImageView weichatIcon;

  @NonNull
  public final RelativeLayout weichatPay;

  /**
   * Fourteen views plus the root are passed positionally, so the argument order must match the
   * parameter order exactly; several neighbours share a type, and a swap would still compile.
   */
  private ActivityFirstChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarLeftImage, @NonNull SuperButton add,
      @NonNull RelativeLayout alipay, @NonNull ImageView alipayIcon, @NonNull TextView allValue,
      @NonNull RadioGroup radioGroup, @NonNull TextView valBottom1, @NonNull TextView valBottom2,
      @NonNull TextView valBottom3, @NonNull ShapeTextView valTop1,
      @NonNull ShapeTextView valTop2, @NonNull ShapeTextView valTop3,
      @NonNull ImageView weichatIcon, @NonNull RelativeLayout weichatPay) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.add = add;
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.allValue = allValue;
    this.radioGroup = radioGroup;
    this.valBottom1 = valBottom1;
    this.valBottom2 = valBottom2;
    this.valBottom3 = valBottom3;
    this.valTop1 = valTop1;
    this.valTop2 = valTop2;
    this.valTop3 = valTop3;
    this.weichatIcon = weichatIcon;
    this.weichatPay = weichatPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are resolved against parent when one is given, but the view is added only
    // by the following step; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps assigns id first and then searches under rootView. On the first
    // null the break leaves id at that view. For example, if everything through radioGroup is
    // found but valBottom1 is not, the message names valBottom1 and the last seven views are never
    // searched.
    missingId: {
      id = R.id.actionbar_left_image;
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.add;
      SuperButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.alipay;
      RelativeLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipayIcon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.allValue;
      TextView allValue = ViewBindings.findChildViewById(rootView, id);
      if (allValue == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.valBottom1;
      TextView valBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (valBottom1 == null) {
        break missingId;
      }

      id = R.id.valBottom2;
      TextView valBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (valBottom2 == null) {
        break missingId;
      }

      id = R.id.valBottom3;
      TextView valBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (valBottom3 == null) {
        break missingId;
      }

      id = R.id.valTop1;
      ShapeTextView valTop1 = ViewBindings.findChildViewById(rootView, id);
      if (valTop1 == null) {
        break missingId;
      }

      id = R.id.valTop2;
      ShapeTextView valTop2 = ViewBindings.findChildViewById(rootView, id);
      if (valTop2 == null) {
        break missingId;
      }

      id = R.id.valTop3;
      ShapeTextView valTop3 = ViewBindings.findChildViewById(rootView, id);
      if (valTop3 == null) {
        break missingId;
      }

      id = R.id.weichatIcon;
      ImageView weichatIcon = ViewBindings.findChildViewById(rootView, id);
      if (weichatIcon == null) {
        break missingId;
      }

      id = R.id.weichatPay;
      RelativeLayout weichatPay = ViewBindings.findChildViewById(rootView, id);
      if (weichatPay == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast requires the top view to be a
      // RelativeLayout.
      return new ActivityFirstChargeBinding((RelativeLayout) rootView, actionbarLeftImage, add,
          alipay, alipayIcon, allValue, radioGroup, valBottom1, valBottom2, valBottom3, valTop1,
          valTop2, valTop3, weichatIcon, weichatPay);
    }
    // The readable resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
