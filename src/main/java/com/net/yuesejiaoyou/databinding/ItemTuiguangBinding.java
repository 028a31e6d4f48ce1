/*
 * Binds the item_tuiguang layout: a RelativeLayout root with five TextViews and one
 * RoundedImageView from an image library, all found by id. Every inflate path ends in bind, which
 * checks the six ids in declaration order. bind calls the private constructor only after all six
 * are present, and the first absent id aborts with a NullPointerException carrying its resource
 * name. The fields are final, so they keep pointing at the same views for the life of the binding.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemTuiguangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nicheng;

  /**
   * Typed as RoundedImageView. The layout must declare that class under touxiang, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private ItemTuiguangBinding(@NonNull RelativeLayout rootView, @NonNull TextView nicheng,
      @NonNull RoundedImageView touxiang, @NonNull TextView tvContent, @NonNull TextView tvId,
      @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.nicheng = nicheng;
    this.touxiang = touxiang;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuiguangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tuiguang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuiguangBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order matters only for the error. If both tv_id and tv_time are absent, the break
    // happens at tv_id, so only that id is reported.
    missingId: {
      id = R.id.nicheng;
      TextView nicheng = ViewBindings.findChildViewById(rootView, id);
      if (nicheng == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, so no field of the binding is null. The root
      // must be a RelativeLayout for the cast.
      return new ItemTuiguangBinding((RelativeLayout) rootView, nicheng, touxiang, tvContent, tvId,
          tvInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
