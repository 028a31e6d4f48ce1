/*
 * Binds activity_report to typed references for a back image, a commit text, two EditTexts and an
 * image. inflate builds the tree and passes its root to bind, which looks up the five ids in a
 * fixed order and throws a NullPointerException naming the first absent one. The binding exists
 * only when all five are found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityReportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btBack;

  public final TextView btnCommit;

  public final EditText edittext;

  public final EditText etPhone;

  public final ImageView imageview;

  private ActivityReportBinding(LinearLayout rootView, ImageView btBack, TextView btnCommit,
      EditText edittext, EditText etPhone, ImageView imageview) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnCommit = btnCommit;
    this.edittext = edittext;
    this.etPhone = etPhone;
    this.imageview = imageview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets its layout params; the root is attached
   * afterwards only when attachToParent is true, and that case requires a non-null parent.
   */
  public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with the shared id variable recording which lookup failed.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top view is one; any other root type
      // throws ClassCastException here.
      return new ActivityReportBinding((LinearLayout) rootView, btBack, btnCommit, edittext,
          etPhone, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
