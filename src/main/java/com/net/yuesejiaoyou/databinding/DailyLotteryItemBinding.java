/*
 * Holds typed references to the four views of the daily_lottery_item layout under a LinearLayout
 * root. Either inflate overload creates the layout and hands it to bind, which looks each view up
 * by ID in a fixed order: btn, img, name, time. The instance is built only once all four are
 * found; otherwise the first missing ID is reported in a NullPointerException.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class DailyLotteryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private DailyLotteryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
      @NonNull QMUIRadiusImageView2 img, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyLotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyLotteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.daily_lottery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyLotteryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Each failed lookup leaves this block with id still set; e.g. if btn and img are found but
    // name is not, the message names R.id.name and time is never searched.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DailyLotteryItemBinding((LinearLayout) rootView, btn, img, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
