/*
 * Binds the activity_nickedit layout: a LinearLayout root holding TextView besure, ImageView
 * btBack and EditText editNickname. Both inflate overloads end in bind, which checks each of the
 * three IDs in turn and only then builds the binding, so a returned instance never has a null
 * field.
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

public final class ActivityNickeditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView besure;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText editNickname;

  private ActivityNickeditBinding(@NonNull LinearLayout rootView, @NonNull TextView besure,
      @NonNull ImageView btBack, @NonNull EditText editNickname) {
    this.rootView = rootView;
    this.besure = besure;
    this.btBack = btBack;
    this.editNickname = editNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The view is attached afterwards, so
    // the method still returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_nickedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickeditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out of the labeled block with id still set to the view that was
      // missing.
      id = R.id.besure;
      TextView besure = ViewBindings.findChildViewById(rootView, id);
      if (besure == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      return new ActivityNickeditBinding((LinearLayout) rootView, besure, btBack, editNickname);
    }
    // For example, if besure and bt_back are found but edit_nickname is not, the exception message
    // ends with id/edit_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
