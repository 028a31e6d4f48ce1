/*
 * Exposes the five required views of the activity_uploadvideo layout, whose root is a FrameLayout,
 * as final fields. Callers get an instance from an inflate overload, which inflates and then calls
 * bind, or by calling bind directly on a root that is already inflated. bind checks btn_upload,
 * lay_wait, pgb_update, txt_file and txt_msg in that order. Every field is set once in the private
 * constructor.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityUploadvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final RelativeLayout layWait;

  @NonNull
  public final ProgressBar pgbUpdate;

  @NonNull
  public final TextView txtFile;

  @NonNull
  public final TextView txtMsg;

  private ActivityUploadvideoBinding(@NonNull FrameLayout rootView, @NonNull Button btnUpload,
      @NonNull RelativeLayout layWait, @NonNull ProgressBar pgbUpdate, @NonNull TextView txtFile,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.layWait = layWait;
    this.pgbUpdate = pgbUpdate;
    this.txtFile = txtFile;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind needs;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_uploadvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one error path below, with id keeping the
    // last value assigned, which is the ID whose lookup returned null.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.lay_wait;
      RelativeLayout layWait = ViewBindings.findChildViewById(rootView, id);
      if (layWait == null) {
        break missingId;
      }

      id = R.id.pgb_update;
      ProgressBar pgbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pgbUpdate == null) {
        break missingId;
      }

      id = R.id.txt_file;
      TextView txtFile = ViewBindings.findChildViewById(rootView, id);
      if (txtFile == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityUploadvideoBinding((FrameLayout) rootView, btnUpload, layWait, pgbUpdate,
          txtFile, txtMsg);
    }
    // With lay_wait absent, id still holds R.id.lay_wait, so the message ends with id/lay_wait and
    // txt_file and txt_msg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
