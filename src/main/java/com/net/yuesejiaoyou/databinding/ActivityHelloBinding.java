/*
 * Binds the activity_hello layout's ImageView, EditText and two TextViews to final fields under a
 * LinearLayout root. inflate routes through bind, and bind can also wrap a root the caller already
 * has. It checks the four ids in field order and throws on the first one missing.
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

public final class ActivityHelloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSend;

  private ActivityHelloBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText edittext, @NonNull TextView tvInfo, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.edittext = edittext;
    this.tvInfo = tvInfo;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, so bind always gets the
    // layout's root and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hello, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelloBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; tvInfo and tvSend are both TextViews,
      // so swapping them would compile yet bind each field to the other view.
      return new ActivityHelloBinding((LinearLayout) rootView, btBack, edittext, tvInfo, tvSend);
    }
    // For a layout lacking tv_send, three lookups succeed and id still holds R.id.tv_send when its
    // name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
