/*
 * Binds the frag_callingfrom layout, exposing its RelativeLayout root, three ImageViews, two
 * TextViews and a RoundedImageView from the shapeimageview library. Either inflate overload
 * funnels into bind, which checks each of the six children by ID and throws on the first missing
 * one. So the private constructor only ever receives non-null views.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class FragCallingfromBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitLogin;

  @NonNull
  public final ImageView exitTuichu;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores references only; bind passes the views in field order.
   */
  private FragCallingfromBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitLogin, @NonNull ImageView exitTuichu, @NonNull ImageView ivBg,
      @NonNull TextView nickname, @NonNull RoundedImageView photo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.exitLogin = exitLogin;
    this.exitTuichu = exitTuichu;
    this.ivBg = ivBg;
    this.nickname = nickname;
    this.photo = photo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCallingfromBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCallingfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that parent's layout params without attaching it.
    // Attachment happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_callingfrom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCallingfromBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The lookup order is exit_login, exit_tuichu, iv_bg, nickname, photo, tv_info. If exit_tuichu
    // and photo were both absent, the error names exit_tuichu.
    missingId: {
      id = R.id.exit_login;
      ImageView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.exit_tuichu;
      ImageView exitTuichu = ViewBindings.findChildViewById(rootView, id);
      if (exitTuichu == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.photo;
      // Assigning the result to a RoundedImageView casts it. A view with this ID but of another
      // class therefore throws ClassCastException rather than the missing-view error.
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragCallingfromBinding((RelativeLayout) rootView, exitLogin, exitTuichu, ivBg,
          nickname, photo, tvInfo);
    }
    // Reached only through break; getResourceName turns the int ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
