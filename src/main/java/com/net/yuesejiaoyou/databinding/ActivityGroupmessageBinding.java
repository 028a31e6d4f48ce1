/*
 * Binds the activity_groupmessage layout's ImageView, EditText and three TextViews to final fields
 * under a LinearLayout root. Callers get an instance from inflate, which always routes through
 * bind, or call bind on a root they already hold. bind checks the five ids in field order and
 * throws on the first one missing, so a returned binding has every field set.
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

public final class ActivityGroupmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView zhishu;

  private ActivityGroupmessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText input, @NonNull TextView queding, @NonNull TextView tvTitle,
      @NonNull TextView zhishu) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.input = input;
    this.queding = queding;
    this.tvTitle = tvTitle;
    this.zhishu = zhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach the root, for example by
    // passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lends layout params; the false flag keeps the returned view as the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_groupmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupmessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zhishu;
      TextView zhishu = ViewBindings.findChildViewById(rootView, id);
      if (zhishu == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type passes every lookup and then fails
      // at this cast.
      return new ActivityGroupmessageBinding((LinearLayout) rootView, btBack, input, queding,
          tvTitle, zhishu);
    }
    // Turns the id left over from the break into its resource name: a layout without the zhishu
    // view yields a message ending in that id's name after the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
