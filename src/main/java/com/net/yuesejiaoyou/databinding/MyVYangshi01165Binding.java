/*
 * Gives typed access to layout my_v_yangshi_01165, whose root is a LinearLayout holding eleven
 * required children. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each child by ID in declaration order and only then calls the private constructor,
 * which stores them in public final fields. getRoot returns the root so the caller can attach the
 * tree or set it as content. A missing child stops bind with an exception naming the missing ID.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class MyVYangshi01165Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView pay2;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView shouzhi;

  @NonNull
  public final TextView shouzhi2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final ImageView tubiao;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view, so the
   * fields never hold null.
   */
  private MyVYangshi01165Binding(@NonNull LinearLayout rootView, @NonNull TextView nickname,
      @NonNull TextView pay, @NonNull TextView pay2, @NonNull RelativeLayout r1,
      @NonNull TextView shouzhi, @NonNull TextView shouzhi2, @NonNull TextView time,
      @NonNull TextView time2, @NonNull RoundedImageView touxiang, @NonNull ImageView tubiao,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.pay = pay;
    this.pay2 = pay2;
    this.r1 = r1;
    this.shouzhi = shouzhi;
    this.shouzhi2 = shouzhi2;
    this.time = time;
    this.time2 = time2;
    this.touxiang = touxiang;
    this.tubiao = tubiao;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVYangshi01165Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached, and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVYangshi01165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attach happens through addView, so the same root is
    // both added and bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_v_yangshi_01165, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVYangshi01165Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first ID that came back
    // null. If pay2 were missing, nickname and pay would be found, id would equal R.id.pay2 at the
    // exit, and r1 through type would not be searched.
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay2;
      TextView pay2 = ViewBindings.findChildViewById(rootView, id);
      if (pay2 == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.shouzhi;
      TextView shouzhi = ViewBindings.findChildViewById(rootView, id);
      if (shouzhi == null) {
        break missingId;
      }

      id = R.id.shouzhi2;
      TextView shouzhi2 = ViewBindings.findChildViewById(rootView, id);
      if (shouzhi2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tubiao;
      ImageView tubiao = ViewBindings.findChildViewById(rootView, id);
      if (tubiao == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children were found; any other root
      // type throws ClassCastException.
      return new MyVYangshi01165Binding((LinearLayout) rootView, nickname, pay, pay2, r1, shouzhi,
          shouzhi2, time, time2, touxiang, tubiao, type);
    }
    // The numeric ID is turned into its resource name, such as one ending in id/pay2, so the
    // message identifies the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
