/*
 * Binds the activity_exit layout, a RelativeLayout holding one plain view and four text views.
 * Callers inflate it, or bind an existing tree, and then read the public final fields. bind checks
 * the five ids one after another in a fixed order. The first one it cannot find stops construction
 * and is reported by its resource name in a NullPointerException.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the binding; the other four must
   * be TextView or a subclass.
   */
  @NonNull
  public final View buttomXian;

  @NonNull
  public final TextView exitJieshao;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final TextView exitTuichu;

  @NonNull
  public final TextView userExit;

  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull View buttomXian,
      @NonNull TextView exitJieshao, @NonNull TextView exitLogin, @NonNull TextView exitTuichu,
      @NonNull TextView userExit) {
    this.rootView = rootView;
    this.buttomXian = buttomXian;
    this.exitJieshao = exitJieshao;
    this.exitLogin = exitLogin;
    this.exitTuichu = exitTuichu;
    this.userExit = userExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation only when asked; a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below always names the view whose
    // search came back empty, e.g. exit_login when buttom_xian and exit_jieshao exist but it does
    // not.
    missingId: {
      id = R.id.buttom_xian;
      View buttomXian = ViewBindings.findChildViewById(rootView, id);
      if (buttomXian == null) {
        break missingId;
      }

      id = R.id.exit_jieshao;
      TextView exitJieshao = ViewBindings.findChildViewById(rootView, id);
      if (exitJieshao == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.exit_tuichu;
      TextView exitTuichu = ViewBindings.findChildViewById(rootView, id);
      if (exitTuichu == null) {
        break missingId;
      }

      id = R.id.user_exit;
      TextView userExit = ViewBindings.findChildViewById(rootView, id);
      if (userExit == null) {
        break missingId;
      }

      // The constructor receives views that all passed the null checks, which is what makes the
      // @NonNull fields hold.
      return new ActivityExitBinding((RelativeLayout) rootView, buttomXian, exitJieshao, exitLogin,
          exitTuichu, userExit);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
