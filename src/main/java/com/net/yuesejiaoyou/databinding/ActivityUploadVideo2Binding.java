/*
 * Holds typed references to the four required views of the activity_upload_video2 layout, under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * resolves bt_back, iv_video, ll_video and tv_commit in that order, then either returns a holder
 * or throws naming the first absent ID.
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

import com.net.yuesejiaoyou.R;

public final class ActivityUploadVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final TextView tvCommit;

  private ActivityUploadVideo2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView ivVideo, @NonNull FrameLayout llVideo, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so bind always
    // receives the inflated root; passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_upload_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVideo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first null, so if iv_video and tv_commit were both missing, only
    // iv_video would be reported.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      FrameLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityUploadVideo2Binding((LinearLayout) rootView, btBack, ivVideo, llVideo,
          tvCommit);
    }
    // id still holds the failed lookup's ID here, which getResourceName turns into the readable
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
