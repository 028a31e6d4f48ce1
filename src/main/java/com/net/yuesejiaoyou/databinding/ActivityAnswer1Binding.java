/*
 * Binds the activity_answer1 layout, whose root is a LinearLayout. The holder has fields for the
 * RR and back children and for the root again as scrollview. The inflate overloads create the
 * layout and pass its root to bind. bind looks up the two children by ID and throws if either is
 * absent.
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

public final class ActivityAnswer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RR;

  @NonNull
  public final ImageView back;

  /**
   * This is the same object that getRoot returns, because bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout scrollview;

  private ActivityAnswer1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout RR,
      @NonNull ImageView back, @NonNull LinearLayout scrollview) {
    this.rootView = rootView;
    this.RR = RR;
    this.back = back;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswer1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RR;
      RelativeLayout RR = ViewBindings.findChildViewById(rootView, id);
      if (RR == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      LinearLayout scrollview = (LinearLayout) rootView;

      return new ActivityAnswer1Binding((LinearLayout) rootView, RR, back, scrollview);
    }
    // id still holds the ID whose lookup failed, RR or back, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
