/*
 * Gives typed access to the item_sharedetail layout: a RelativeLayout root with a RoundedImageView
 * touxiang and two TextViews, tv_money and tv_name. inflate builds the view tree and passes the
 * root to bind. bind looks the three children up in that order and returns a holder only when all
 * exist, otherwise throwing with the missing ID's name.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemSharedetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemSharedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView touxiang, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.touxiang = touxiang;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // call so that inflate can return the binding for the root either way.
    View root = inflater.inflate(R.layout.item_sharedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still holding that lookup's ID, so a
    // missing tv_money is reported even if tv_name is also missing.
    missingId: {
      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSharedetailBinding((RelativeLayout) rootView, touxiang, tvMoney, tvName);
    }
    // Builds the exception text from the resource name of the failing ID, so a missing touxiang
    // yields a message ending in id/touxiang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
