/*
 * Binds the views of the lotttery_detail_dialog layout, rooted at a RelativeLayout, into final
 * public fields. The inflate overloads create the view tree and hand it to bind, and bind can also
 * be called directly on a tree inflated elsewhere. Lookups run in a fixed order, from add through
 * videoNum, and stop at the first id that is not found. Only that first missing view is reported,
 * even when several are absent.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.net.yuesejiaoyou.R;

public final class LottteryDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout add;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SuperTextView friendNum;

  @NonNull
  public final TextView num;

  @NonNull
  public final SuperTextView probability;

  @NonNull
  public final SuperTextView videoNum;

  private LottteryDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout add, @NonNull TextView btn, @NonNull ImageView close,
      @NonNull SuperTextView friendNum, @NonNull TextView num,
      @NonNull SuperTextView probability, @NonNull SuperTextView videoNum) {
    this.rootView = rootView;
    this.add = add;
    this.btn = btn;
    this.close = close;
    this.friendNum = friendNum;
    this.num = num;
    this.probability = probability;
    this.videoNum = videoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottteryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the case with no parent, where the inflater creates no parent-derived layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottteryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root; with true, inflate
    // would return the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.lotttery_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottteryDetailDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so the cast to ShapeLinearLayout happens at this assignment;
      // a view with this id but of another type throws ClassCastException instead of breaking out.
      ShapeLinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.friendNum;
      SuperTextView friendNum = ViewBindings.findChildViewById(rootView, id);
      if (friendNum == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.probability;
      SuperTextView probability = ViewBindings.findChildViewById(rootView, id);
      if (probability == null) {
        break missingId;
      }

      id = R.id.videoNum;
      SuperTextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      return new LottteryDetailDialogBinding((RelativeLayout) rootView, add, btn, close, friendNum,
          num, probability, videoNum);
    }
    // Reached only by a break, with id still holding the failed lookup's id. If friendNum were
    // missing, add, btn and close would be found first, and the message would end with
    // id/friendNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
