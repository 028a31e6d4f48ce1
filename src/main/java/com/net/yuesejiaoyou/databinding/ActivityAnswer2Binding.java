/*
 * Binds the activity_answer2 layout, whose root is a LinearLayout. It exposes the RR, back and
 * tongdao children, plus the root itself under the name scrollview. The inflate overloads build
 * the layout and pass its root to bind. bind checks the three children in order and fails with the
 * name of the first one missing.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityAnswer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RR;

  @NonNull
  public final ImageView back;

  /**
   * This refers to the root view, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout scrollview;

  @NonNull
  public final TextView tongdao;

  private ActivityAnswer2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout RR,
      @NonNull ImageView back, @NonNull LinearLayout scrollview, @NonNull TextView tongdao) {
    this.rootView = rootView;
    this.RR = RR;
    this.back = back;
    this.scrollview = scrollview;
    this.tongdao = tongdao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_answer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswer2Binding bind(@NonNull View rootView) {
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

      // No lookup happens here, so this step cannot break out. If tongdao is missing next, id is
      // left at R.id.tongdao for the message.
      LinearLayout scrollview = (LinearLayout) rootView;

      id = R.id.tongdao;
      TextView tongdao = ViewBindings.findChildViewById(rootView, id);
      if (tongdao == null) {
        break missingId;
      }

      return new ActivityAnswer2Binding((LinearLayout) rootView, RR, back, scrollview, tongdao);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
