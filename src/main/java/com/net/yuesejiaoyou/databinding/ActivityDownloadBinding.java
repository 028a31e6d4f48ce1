/*
 * Wraps the views of the activity_download layout so that callers reach its two text views, two
 * buttons, linear container and progress bar through typed fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by id. It builds the object only when all six are present, and otherwise throws an exception
 * that names the first id it could not find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apkname;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar load;

  /**
   * Private, so an instance can only come from bind, which passes non-null views for every field.
   */
  private ActivityDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView apkname,
      @NonNull Button button, @NonNull Button button1, @NonNull TextView label,
      @NonNull LinearLayout ll, @NonNull ProgressBar load) {
    this.rootView = rootView;
    this.apkname = apkname;
    this.button = button;
    this.button1 = button1;
    this.label = label;
    this.ll = ll;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not worked out against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit it; attaching is always done
    // by the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the view that was not
    // found. If apkname and button are found but button1 is not, the message names button1 and
    // label, ll and load are never searched.
    missingId: {
      id = R.id.apkname;
      TextView apkname = ViewBindings.findChildViewById(rootView, id);
      if (apkname == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.load;
      ProgressBar load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((RelativeLayout) rootView, apkname, button, button1,
          label, ll, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
