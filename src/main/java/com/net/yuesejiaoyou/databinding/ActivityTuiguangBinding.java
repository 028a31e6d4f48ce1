/*
 * Binds the layout R.layout.activity_tuiguang. Unlike the LinearLayout-rooted bindings, its root
 * is a FrameLayout, and it exposes an ImageView, a LinearLayout, a RecyclerView and four
 * TextViews. inflate builds the view tree and bind resolves the seven ids in field order. bind
 * constructs the object only when every view is present, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityTuiguangBinding implements ViewBinding {
  /**
   * getRoot returns a FrameLayout here, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wenben1;

  @NonNull
  public final TextView wenben3;

  private ActivityTuiguangBinding(@NonNull FrameLayout rootView, @NonNull ImageView btBack,
      @NonNull LinearLayout llType, @NonNull RecyclerView recyclerView, @NonNull TextView tvQq,
      @NonNull TextView tvTitle, @NonNull TextView wenben1, @NonNull TextView wenben3) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
    this.wenben1 = wenben1;
    this.wenben3 = wenben3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the FrameLayout root that bind casts. addView
    // below performs any requested attachment.
    View root = inflater.inflate(R.layout.activity_tuiguang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiguangBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run bt_back, ll_type, recyclerView, tv_qq, tv_title, wenben1, wenben3. If wenben1 is
    // the first one absent, id holds R.id.wenben1 and wenben3 is never checked.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.ll_type;
      // This child is a LinearLayout even though the root is a FrameLayout. A different class
      // under ll_type throws ClassCastException on assignment.
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wenben1;
      TextView wenben1 = ViewBindings.findChildViewById(rootView, id);
      if (wenben1 == null) {
        break missingId;
      }

      id = R.id.wenben3;
      TextView wenben3 = ViewBindings.findChildViewById(rootView, id);
      if (wenben3 == null) {
        break missingId;
      }

      // All seven views were found. The root must be a FrameLayout, so a LinearLayout-rooted
      // layout would fail this cast.
      return new ActivityTuiguangBinding((FrameLayout) rootView, btBack, llType, recyclerView, tvQq,
          tvTitle, wenben1, wenben3);
    }
    // The full resource name of the failed id goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
