/*
 * Inflates vip_introduction_item and binds the RelativeLayout bg and the ImageView img found under
 * its LinearLayout root. inflate creates the view tree and then delegates to bind. bind checks bg
 * before img and throws a NullPointerException naming the first id that cannot be found, so a
 * binding is only returned with both fields set.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class VipIntroductionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView img;

  private VipIntroductionItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the root when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIntroductionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The top view must be a LinearLayout even though bg is a RelativeLayout; another root type
      // throws ClassCastException.
      return new VipIntroductionItemBinding((LinearLayout) rootView, bg, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
