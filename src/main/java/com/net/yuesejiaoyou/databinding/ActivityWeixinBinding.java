/*
 * Binds activity_weixin, exposing its root LinearLayout, a TextView, an ImageView and an EditText.
 * inflate produces the view tree and bind resolves the three ids in order. bind returns a binding
 * only when all three are found and otherwise throws a NullPointerException that names the missing
 * id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ascertain;

  @NonNull
  public final ImageView btBack;

  /**
   * Typed EditText, so the view found for R.id.xinnicheng must be an EditText or a subclass, else
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EditText xinnicheng;

  private ActivityWeixinBinding(@NonNull LinearLayout rootView, @NonNull TextView ascertain,
      @NonNull ImageView btBack, @NonNull EditText xinnicheng) {
    this.rootView = rootView;
    this.ascertain = ascertain;
    this.btBack = btBack;
    this.xinnicheng = xinnicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it to parent afterwards and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ascertain is missing, the break happens here with id already set, and bt_back and
      // xinnicheng are never looked up.
      id = R.id.ascertain;
      TextView ascertain = ViewBindings.findChildViewById(rootView, id);
      if (ascertain == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.xinnicheng;
      EditText xinnicheng = ViewBindings.findChildViewById(rootView, id);
      if (xinnicheng == null) {
        break missingId;
      }

      return new ActivityWeixinBinding((LinearLayout) rootView, ascertain, btBack, xinnicheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
