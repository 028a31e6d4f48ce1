/*
 * Binds the pop_pay layout, a LinearLayout root holding one ImageView and ten TextViews, and
 * exposes each as a public final field. The two inflate overloads create the tree from
 * R.layout.pop_pay and pass it to bind. bind resolves all eleven ids one after another, in field
 * order, and constructs the binding only when every lookup succeeds. A layout change that drops or
 * renames any of these ids makes bind throw at runtime rather than leave a null field.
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

import com.net.yuesejiaoyou.R;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The only ImageView among the children; all the others are TextViews.
   */
  @NonNull
  public final ImageView popDismiss;

  @NonNull
  public final TextView popScore;

  @NonNull
  public final TextView popText;

  @NonNull
  public final TextView popText2;

  @NonNull
  public final TextView popWx;

  @NonNull
  public final TextView popWxcode;

  @NonNull
  public final TextView popWxh5;

  @NonNull
  public final TextView popZengsong;

  @NonNull
  public final TextView popZfb;

  @NonNull
  public final TextView tvScoreInfo;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView popDismiss, @NonNull TextView popScore, @NonNull TextView popText,
      @NonNull TextView popText2, @NonNull TextView popWx, @NonNull TextView popWxcode,
      @NonNull TextView popWxh5, @NonNull TextView popZengsong, @NonNull TextView popZfb,
      @NonNull TextView tvScoreInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.popDismiss = popDismiss;
    this.popScore = popScore;
    this.popText = popText;
    this.popText2 = popText2;
    this.popWx = popWx;
    this.popWxcode = popWxcode;
    this.popWxh5 = popWxh5;
    this.popZengsong = popZengsong;
    this.popZfb = popZfb;
    this.tvScoreInfo = tvScoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's root, which bind casts to
    // LinearLayout; parent is still used for its layout params.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view below rootView and leaves the block on null. The order
    // decides which id gets reported when several are missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pop_dismiss;
      ImageView popDismiss = ViewBindings.findChildViewById(rootView, id);
      if (popDismiss == null) {
        break missingId;
      }

      id = R.id.pop_score;
      TextView popScore = ViewBindings.findChildViewById(rootView, id);
      if (popScore == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.pop_text2;
      TextView popText2 = ViewBindings.findChildViewById(rootView, id);
      if (popText2 == null) {
        break missingId;
      }

      // Example: if both pop_wx and pop_zfb were missing, the pop_wx lookup breaks first, so only
      // pop_wx appears in the message.
      id = R.id.pop_wx;
      TextView popWx = ViewBindings.findChildViewById(rootView, id);
      if (popWx == null) {
        break missingId;
      }

      id = R.id.pop_wxcode;
      TextView popWxcode = ViewBindings.findChildViewById(rootView, id);
      if (popWxcode == null) {
        break missingId;
      }

      id = R.id.pop_wxh5;
      TextView popWxh5 = ViewBindings.findChildViewById(rootView, id);
      if (popWxh5 == null) {
        break missingId;
      }

      id = R.id.pop_zengsong;
      TextView popZengsong = ViewBindings.findChildViewById(rootView, id);
      if (popZengsong == null) {
        break missingId;
      }

      id = R.id.pop_zfb;
      TextView popZfb = ViewBindings.findChildViewById(rootView, id);
      if (popZfb == null) {
        break missingId;
      }

      id = R.id.tv_score_info;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      // All eleven views are non-null here, so the constructor receives no null argument.
      return new PopPayBinding((LinearLayout) rootView, btnConfirm, popDismiss, popScore, popText,
          popText2, popWx, popWxcode, popWxh5, popZengsong, popZfb, tvScoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
