/*
 * Binds the activity_private layout to typed fields, several of them widgets from the QMUI and
 * shape view libraries. inflate builds the view tree and passes it to bind. bind resolves eight
 * children by id in a fixed order and hands them to the private constructor only when every one
 * was found. The first missing id ends the lookups and is reported as a NullPointerException
 * carrying its resource name.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityPrivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The view with id content must be a QMUISpanTouchFixTextView or a subclass, or the typed lookup
   * throws ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView content;

  @NonNull
  public final QMUIRoundLinearLayout rlContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIRoundButton tvClose;

  @NonNull
  public final ShapeButton tvQd;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final TextView xieyi;

  private ActivityPrivateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull QMUISpanTouchFixTextView content, @NonNull QMUIRoundLinearLayout rlContent,
      @NonNull TextView title, @NonNull QMUIRoundButton tvClose, @NonNull ShapeButton tvQd,
      @NonNull TextView tvXieyi2, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.rlContent = rlContent;
    this.title = title;
    this.tvClose = tvClose;
    this.tvQd = tvQd;
    this.tvXieyi2 = tvXieyi2;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater is told not to attach. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // findChildViewById searches beneath rootView, so the ids may sit at any depth. Each null
    // result breaks here with id naming that view; for example, a missing tv_qd leaves id at
    // R.id.tv_qd and skips the tv_xieyi2 and xieyi lookups.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_content;
      QMUIRoundLinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      QMUIRoundButton tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      ShapeButton tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout is detected after all
      // lookups, as ClassCastException rather than the missing-view error.
      return new ActivityPrivateBinding((RelativeLayout) rootView, checkbox, content, rlContent,
          title, tvClose, tvQd, tvXieyi2, xieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
