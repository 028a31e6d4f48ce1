/*
 * Binds the activity_price layout, rooted in a LinearLayout, to eight typed child fields. The
 * inflate overloads build the view tree and delegate to bind, which finds each child by id in a
 * fixed order and passes them all to the private constructor. Because the fields are final, a
 * holder is fully populated from the start. A layout lacking any of the ids fails at bind time
 * with a NullPointerException naming the first missing one.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView fanhui;

  @NonNull
  public final LinearLayout le1;

  @NonNull
  public final TextView rewardPercent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textvcoin;

  /**
   * Declared as EditText, so the lookup for vcurrencynum fails with ClassCastException if the
   * layout places a different view type under that id.
   */
  @NonNull
  public final EditText vcurrencynum;

  @NonNull
  public final TextView wodeqianbao;

  private ActivityPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView fanhui, @NonNull LinearLayout le1, @NonNull TextView rewardPercent,
      @NonNull TextView text1, @NonNull TextView textvcoin, @NonNull EditText vcurrencynum,
      @NonNull TextView wodeqianbao) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.fanhui = fanhui;
    this.le1 = le1;
    this.rewardPercent = rewardPercent;
    this.text1 = text1;
    this.textvcoin = textvcoin;
    this.vcurrencynum = vcurrencynum;
    this.wodeqianbao = wodeqianbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root itself. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each check breaks out with id holding the current view's id. With confirm, fanhui and le1
    // present but reward_percent missing, id equals R.id.reward_percent when the error is built.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fanhui;
      ImageView fanhui = ViewBindings.findChildViewById(rootView, id);
      if (fanhui == null) {
        break missingId;
      }

      id = R.id.le1;
      LinearLayout le1 = ViewBindings.findChildViewById(rootView, id);
      if (le1 == null) {
        break missingId;
      }

      id = R.id.reward_percent;
      TextView rewardPercent = ViewBindings.findChildViewById(rootView, id);
      if (rewardPercent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textvcoin;
      TextView textvcoin = ViewBindings.findChildViewById(rootView, id);
      if (textvcoin == null) {
        break missingId;
      }

      id = R.id.vcurrencynum;
      EditText vcurrencynum = ViewBindings.findChildViewById(rootView, id);
      if (vcurrencynum == null) {
        break missingId;
      }

      id = R.id.wodeqianbao;
      TextView wodeqianbao = ViewBindings.findChildViewById(rootView, id);
      if (wodeqianbao == null) {
        break missingId;
      }

      return new ActivityPriceBinding((LinearLayout) rootView, confirm, fanhui, le1, rewardPercent,
          text1, textvcoin, vcurrencynum, wodeqianbao);
    }
    // getResourceName turns the numeric id into its package:id/name string, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
