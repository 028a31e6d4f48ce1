/*
 * Holds the views of the activity_banner layout under a LinearLayout root. These are a YDBanner
 * from the app's widget package, a Banner from the com.youth.banner library, and a TextView named
 * top. The inflate overloads create the layout and pass its root to bind. bind finds the three
 * children in that order and throws, naming the first one missing.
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

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.youth.banner.Banner;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the app's YDBanner type, unlike girlBanner, which uses the library Banner. The
   * view under R.id.banner must be a YDBanner or a subclass, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final YDBanner banner;

  @NonNull
  public final Banner girlBanner;

  @NonNull
  public final TextView top;

  private ActivityBannerBinding(@NonNull LinearLayout rootView, @NonNull YDBanner banner,
      @NonNull Banner girlBanner, @NonNull TextView top) {
    this.rootView = rootView;
    this.banner = banner;
    this.girlBanner = girlBanner;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added with addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      YDBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.girlBanner;
      Banner girlBanner = ViewBindings.findChildViewById(rootView, id);
      if (girlBanner == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // All three children were found by this point. The cast still requires the layout root to be
      // a LinearLayout.
      return new ActivityBannerBinding((LinearLayout) rootView, banner, girlBanner, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
