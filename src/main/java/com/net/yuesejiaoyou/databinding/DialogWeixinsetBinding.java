/*
 * Exposes the dialog_weixinset layout: a RelativeLayout root with a pop_cancel text view and three
 * item text views, pop_item1 to pop_item3. inflate creates the view and calls bind, which searches
 * the four IDs in order and throws a NullPointerException naming the first one it cannot find; the
 * binding is built only when all are present.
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

public final class DialogWeixinsetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popItem1;

  @NonNull
  public final TextView popItem2;

  @NonNull
  public final TextView popItem3;

  private DialogWeixinsetBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popItem1, @NonNull TextView popItem2, @NonNull TextView popItem3) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popItem1 = popItem1;
    this.popItem2 = popItem2;
    this.popItem3 = popItem3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeixinsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weixinset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinsetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // For example, if pop_cancel and pop_item1 are found but pop_item2 is not, id stays
    // R.id.pop_item2 for the message and pop_item3 is not searched.
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_item1;
      TextView popItem1 = ViewBindings.findChildViewById(rootView, id);
      if (popItem1 == null) {
        break missingId;
      }

      id = R.id.pop_item2;
      TextView popItem2 = ViewBindings.findChildViewById(rootView, id);
      if (popItem2 == null) {
        break missingId;
      }

      id = R.id.pop_item3;
      TextView popItem3 = ViewBindings.findChildViewById(rootView, id);
      if (popItem3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new DialogWeixinsetBinding((RelativeLayout) rootView, popCancel, popItem1, popItem2,
          popItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
