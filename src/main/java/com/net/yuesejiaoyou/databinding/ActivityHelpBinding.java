/*
 * Binds the activity_help layout's ImageView and five TextViews to final fields under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the six ids in field order
 * and throws on the first missing one. Otherwise it builds the binding in a single constructor
 * call.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView qita;

  @NonNull
  public final TextView tixing;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xinxi;

  /**
   * Five parameters share the TextView type, so the argument order in bind is the only thing tying
   * each field to its view.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView qita, @NonNull TextView tixing, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView xinxi) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.qita = qita;
    this.tixing = tixing;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.xinxi = xinxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the layout's own root, which bind requires;
    // a given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.qita;
      TextView qita = ViewBindings.findChildViewById(rootView, id);
      if (qita == null) {
        break missingId;
      }

      id = R.id.tixing;
      TextView tixing = ViewBindings.findChildViewById(rootView, id);
      if (tixing == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xinxi;
      TextView xinxi = ViewBindings.findChildViewById(rootView, id);
      if (xinxi == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other class passes the six lookups and then
      // throws ClassCastException at this cast.
      return new ActivityHelpBinding((LinearLayout) rootView, btBack, qita, tixing, tvScore,
          tvTitle, xinxi);
    }
    // id is whatever was assigned before the break: with qita missing, bt_back passed and the
    // message carries the resource name of R.id.qita.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
