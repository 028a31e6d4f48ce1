/*
 * Binds a small layout rooted in a LinearLayout with three text views, giving typed access to them
 * after inflation. The static inflate methods build the view tree and pass it to bind, which finds
 * all three children before the private constructor stores them. If any child is missing, bind
 * throws instead of returning a partial binding.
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

public final class ZpBanbengengxintanchukuangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleup;

  @NonNull
  public final TextView gengxinc;

  @NonNull
  public final TextView updateon;

  private ZpBanbengengxintanchukuangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleup, @NonNull TextView gengxinc, @NonNull TextView updateon) {
    this.rootView = rootView;
    this.cancleup = cancleup;
    this.gengxinc = gengxinc;
    this.updateon = updateon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpBanbengengxintanchukuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpBanbengengxintanchukuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout parameters to the root. Attaching is left to
    // the explicit addView, so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.zp_banbengengxintanchukuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZpBanbengengxintanchukuangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // Each failed lookup leaves id set to that view's ID. For example, a layout lacking gengxinc
    // exits after cancleup succeeds, and the message names gengxinc.
    missingId: {
      id = R.id.cancleup;
      TextView cancleup = ViewBindings.findChildViewById(rootView, id);
      if (cancleup == null) {
        break missingId;
      }

      id = R.id.gengxinc;
      TextView gengxinc = ViewBindings.findChildViewById(rootView, id);
      if (gengxinc == null) {
        break missingId;
      }

      id = R.id.updateon;
      TextView updateon = ViewBindings.findChildViewById(rootView, id);
      if (updateon == null) {
        break missingId;
      }

      return new ZpBanbengengxintanchukuangBinding((LinearLayout) rootView, cancleup, gengxinc,
          updateon);
    }
    // Reached only through a break, because the block's normal end is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
