/*
 * Wraps the pop_qiu_wait layout: a FrameLayout root holding an ImageView bt_cancel, a
 * RoundedImageView iv_head and a TextView tv_info. Inflation passes through bind, which checks the
 * three ids in that order and fails on the first one absent, so callers get either a complete
 * binding or an exception.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class PopQiuWaitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvInfo;

  private PopQiuWaitBinding(@NonNull FrameLayout rootView, @NonNull ImageView btCancel,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivHead = ivHead;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQiuWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQiuWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build LayoutParams from
    // parent, and the addView below then attaches the root. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_qiu_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQiuWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      ImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The assignment casts to RoundedImageView, so an iv_head of another view class ends in a
      // ClassCastException rather than the missing-view error.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new PopQiuWaitBinding((FrameLayout) rootView, btCancel, ivHead, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
