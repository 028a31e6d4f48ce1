/*
 * Binds R.layout.fragment_videoplayer, giving typed references to thirteen views under a
 * FrameLayout root: a RelativeLayout, six TextViews, five ImageViews and a QMUIRadiusImageView.
 * inflate creates the layout and passes its root to bind. bind finds each view by ID in
 * declaration order and hands them all to the private constructor, or throws NullPointerException
 * naming the first one missing. The fields are final, so one object always points at the same view
 * instances.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentVideoplayerBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the incoming root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout ceshi;

  @NonNull
  public final TextView idCallV;

  @NonNull
  public final ImageView idFollowV;

  /**
   * Declared as QMUIRadiusImageView, so the view with ID id_head_icon must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView idHeadIcon;

  @NonNull
  public final TextView idLikeVideoQuantity;

  @NonNull
  public final TextView idSendRedPacket;

  @NonNull
  public final TextView idVideoIncome;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView mohuimg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView vName;

  @NonNull
  public final ImageView viderimg;

  /**
   * Reachable only from bind, which has already checked that none of these thirteen arguments is
   * null.
   */
  private FragmentVideoplayerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout ceshi, @NonNull TextView idCallV, @NonNull ImageView idFollowV,
      @NonNull QMUIRadiusImageView idHeadIcon, @NonNull TextView idLikeVideoQuantity,
      @NonNull TextView idSendRedPacket, @NonNull TextView idVideoIncome, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStop, @NonNull ImageView mohuimg, @NonNull TextView tvStatus,
      @NonNull TextView vName, @NonNull ImageView viderimg) {
    this.rootView = rootView;
    this.ceshi = ceshi;
    this.idCallV = idCallV;
    this.idFollowV = idFollowV;
    this.idHeadIcon = idHeadIcon;
    this.idLikeVideoQuantity = idLikeVideoQuantity;
    this.idSendRedPacket = idSendRedPacket;
    this.idVideoIncome = idVideoIncome;
    this.ivStatus = ivStatus;
    this.ivStop = ivStop;
    this.mohuimg = mohuimg;
    this.tvStatus = tvStatus;
    this.vName = vName;
    this.viderimg = viderimg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static FragmentVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the root's layout attributes resolve against the
    // parent while inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_videoplayer, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoplayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups follow, each overwriting id before it runs, so a break leaves the ID of the
    // view that failed.
    missingId: {
      id = R.id.ceshi;
      RelativeLayout ceshi = ViewBindings.findChildViewById(rootView, id);
      if (ceshi == null) {
        break missingId;
      }

      id = R.id.id_call_v;
      TextView idCallV = ViewBindings.findChildViewById(rootView, id);
      if (idCallV == null) {
        break missingId;
      }

      id = R.id.id_follow_v;
      ImageView idFollowV = ViewBindings.findChildViewById(rootView, id);
      if (idFollowV == null) {
        break missingId;
      }

      // The generic findChildViewById takes QMUIRadiusImageView from the variable's type, so a
      // view of a different class under this ID surfaces as ClassCastException, not as a missing
      // view.
      id = R.id.id_head_icon;
      QMUIRadiusImageView idHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (idHeadIcon == null) {
        break missingId;
      }

      id = R.id.id_like_video_quantity;
      TextView idLikeVideoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (idLikeVideoQuantity == null) {
        break missingId;
      }

      id = R.id.id_send_red_packet;
      TextView idSendRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (idSendRedPacket == null) {
        break missingId;
      }

      id = R.id.id_video_income;
      TextView idVideoIncome = ViewBindings.findChildViewById(rootView, id);
      if (idVideoIncome == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.mohuimg;
      ImageView mohuimg = ViewBindings.findChildViewById(rootView, id);
      if (mohuimg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.viderimg;
      ImageView viderimg = ViewBindings.findChildViewById(rootView, id);
      if (viderimg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the FrameLayout cast throws if the layout
      // root is some other class.
      return new FragmentVideoplayerBinding((FrameLayout) rootView, ceshi, idCallV, idFollowV,
          idHeadIcon, idLikeVideoQuantity, idSendRedPacket, idVideoIncome, ivStatus, ivStop, mohuimg,
          tvStatus, vName, viderimg);
    }
    // Example: if mohuimg is absent, the lookups through iv_stop succeed, id is R.id.mohuimg at
    // the break, and the exception text ends with id/mohuimg; later views such as viderimg are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
