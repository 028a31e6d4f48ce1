/*
 * Gives typed access to the views of the fragment_dynamic layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up eight child ids in
 * a fixed order and either returns a fully filled instance or throws, naming the first id it could
 * not find. With the constructor private, bind is the only path to an instance, so every public
 * field is non-null for any caller holding one.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dynamicContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  private FragmentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dynamicContent, @NonNull ImageView ivAdd, @NonNull LinearLayout llType,
      @NonNull XTabLayout tabs, @NonNull TextView tvFocus, @NonNull TextView tvHot,
      @NonNull TextView tvNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dynamicContent = dynamicContent;
    this.ivAdd = ivAdd;
    this.llType = llType;
    this.tabs = tabs;
    this.tvFocus = tvFocus;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent.
    // Attaching is left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dynamic_content;
      // findChildViewById searches below rootView and returns null when no child has the id, which
      // sends control to the error path.
      FrameLayout dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tabs;
      XTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new FragmentDynamicBinding((LinearLayout) rootView, dynamicContent, ivAdd, llType,
          tabs, tvFocus, tvHot, tvNew, tvTitle);
    }
    // Reached only through a break. For example, if tv_hot is absent, the first five lookups pass
    // and the message ends with its name in package:id/tv_hot form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
