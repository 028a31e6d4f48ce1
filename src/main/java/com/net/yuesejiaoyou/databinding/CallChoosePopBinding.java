/*
 * Binds the call_choose_pop layout: a LinearLayout root with a ShapeButton, a QMUIRoundButton from
 * the QMUI library and a title TextView. inflate creates the tree, and bind finds free_call,
 * money_call and title by id in that order, throwing for the first one that is absent.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class CallChoosePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two buttons come from two different libraries. Each field's declared type must match the
   * view class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeButton freeCall;

  @NonNull
  public final QMUIRoundButton moneyCall;

  @NonNull
  public final TextView title;

  private CallChoosePopBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton freeCall,
      @NonNull QMUIRoundButton moneyCall, @NonNull TextView title) {
    this.rootView = rootView;
    this.freeCall = freeCall;
    this.moneyCall = moneyCall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The addView below does the
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.call_choose_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallChoosePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.free_call;
      ShapeButton freeCall = ViewBindings.findChildViewById(rootView, id);
      if (freeCall == null) {
        break missingId;
      }

      id = R.id.money_call;
      QMUIRoundButton moneyCall = ViewBindings.findChildViewById(rootView, id);
      if (moneyCall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new CallChoosePopBinding((LinearLayout) rootView, freeCall, moneyCall, title);
    }
    // id still holds the failing lookup, for example R.id.title if both buttons were found, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
