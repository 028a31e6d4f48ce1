/*
 * Binds the activity_other layout: a LinearLayout root with ImageView btBack, TextView queren and
 * EditText fields shoujihao and wenben. inflate creates the views, attaches them if asked, and
 * calls bind. bind resolves the four children by ID and constructs the binding only when every one
 * is found; otherwise the first absent ID becomes a NullPointerException message.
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

public final class ActivityOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView queren;

  @NonNull
  public final EditText shoujihao;

  @NonNull
  public final EditText wenben;

  private ActivityOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView queren, @NonNull EditText shoujihao, @NonNull EditText wenben) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.queren = queren;
    this.shoujihao = shoujihao;
    this.wenben = wenben;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView; attaching the root does not change which children it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_back;
      // Found views stay in locals until the constructor call, so a failure partway leaves no
      // partly built binding.
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.queren;
      TextView queren = ViewBindings.findChildViewById(rootView, id);
      if (queren == null) {
        break missingId;
      }

      id = R.id.shoujihao;
      EditText shoujihao = ViewBindings.findChildViewById(rootView, id);
      if (shoujihao == null) {
        break missingId;
      }

      id = R.id.wenben;
      EditText wenben = ViewBindings.findChildViewById(rootView, id);
      if (wenben == null) {
        break missingId;
      }

      return new ActivityOtherBinding((LinearLayout) rootView, btBack, queren, shoujihao, wenben);
    }
    // Reachable only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
