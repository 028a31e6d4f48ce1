/*
 * Wraps the activity_bindphone layout: a back button, three EditTexts and two TextViews under a
 * LinearLayout root. inflate creates the tree from a LayoutInflater, and bind resolves all six
 * children in one pass. The result is either the complete set of references or an exception naming
 * the missing id. Holders keep the returned object and read its public final fields; nothing else
 * is cached.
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

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ascertain;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView huoqu;

  @NonNull
  public final EditText phnum;

  @NonNull
  public final EditText pwd;

  /**
   * Only bind calls this, and only once all six lookups have returned non-null, which is what
   * keeps the NonNull fields truthful.
   */
  private ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView ascertain,
      @NonNull ImageView btBack, @NonNull EditText code, @NonNull TextView huoqu,
      @NonNull EditText phnum, @NonNull EditText pwd) {
    this.rootView = rootView;
    this.ascertain = ascertain;
    this.btBack = btBack;
    this.code = code;
    this.huoqu = huoqu;
    this.phnum = phnum;
    this.pwd = pwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params without adding the view twice; addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookup order matters only for the error: with ascertain and pwd both absent, ascertain is
      // checked first and is the one named.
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

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.huoqu;
      TextView huoqu = ViewBindings.findChildViewById(rootView, id);
      if (huoqu == null) {
        break missingId;
      }

      id = R.id.phnum;
      EditText phnum = ViewBindings.findChildViewById(rootView, id);
      if (phnum == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise it throws
      // ClassCastException even though every child was found.
      return new ActivityBindphoneBinding((LinearLayout) rootView, ascertain, btBack, code, huoqu,
          phnum, pwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
