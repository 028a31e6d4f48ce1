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

import com.allen.library.shape.ShapeLinearLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecommendGirlItemUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout call;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView signature;

  private RecommendGirlItemUBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout call, @NonNull QMUIRadiusImageView2 head,
      @NonNull ImageView itemStatus, @NonNull TextView nickname, @NonNull TextView price,
      @NonNull TextView signature) {
    // The root is kept private and is reachable only through getRoot.
    this.rootView = rootView;
    this.call = call;
    this.head = head;
    this.itemStatus = itemStatus;
    this.nickname = nickname;
    this.price = price;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGirlItemUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGirlItemUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.recommend_girl_item_u, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGirlItemUBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if both call and price are absent, only call is named, because the first break
      // skips every later lookup.
      id = R.id.call;
      ShapeLinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.head;
      // The result is assigned to a QMUIRadiusImageView2, so a view with this ID of another class
      // throws ClassCastException instead of reaching the null check.
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // R.id.itemStatus and R.id.item_status are different resource IDs, so the layout must use
      // this exact spelling for the lookup to succeed.
      id = R.id.itemStatus;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecommendGirlItemUBinding((LinearLayout) rootView, call, head, itemStatus,
          nickname, price, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
