/*
 * Wraps the view tree of the activity_agora_rtc layout in an object whose final fields give typed
 * access to twenty-five of its views. Both inflate overloads inflate that layout and pass the
 * resulting root to bind. bind finds each child by id in a fixed order, and only then calls the
 * private constructor with the root cast to RelativeLayout. Because the constructor is reachable
 * solely through that path, every public field is non-null once an instance exists. If any lookup
 * fails, bind throws instead of returning, so a partly filled binding is never created.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ActivityAgoraRtcBinding implements ViewBinding {
  /**
   * The inflated top-level view, the same object bind was given, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnCameraSwitch;

  @NonNull
  public final ImageView btnEndcall;

  @NonNull
  public final TextView guanbi;

  @NonNull
  public final ImageView idReportOrDelete;

  @NonNull
  public final ImageView idSendRedPacket;

  @NonNull
  public final ImageView imgMuteVideo;

  @NonNull
  public final ImageView ivGuard;

  /**
   * Declared as RoundedImageView, so the view with id iv_head1 in the layout must be that class or
   * a subclass; a plain ImageView there fails with ClassCastException inside bind.
   */
  @NonNull
  public final RoundedImageView ivHead1;

  @NonNull
  public final RelativeLayout layRedpk;

  @NonNull
  public final RelativeLayout layRemoteMute;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLiwuPrice;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView txtRdvalue;

  @NonNull
  public final TextView txtUsername;

  private ActivityAgoraRtcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAudio,
      @NonNull ImageView btnCameraSwitch, @NonNull ImageView btnEndcall, @NonNull TextView guanbi,
      @NonNull ImageView idReportOrDelete, @NonNull ImageView idSendRedPacket,
      @NonNull ImageView imgMuteVideo, @NonNull ImageView ivGuard,
      @NonNull RoundedImageView ivHead1, @NonNull RelativeLayout layRedpk,
      @NonNull RelativeLayout layRemoteMute, @NonNull LinearLayout llMenuBottom,
      @NonNull LinearLayout llUser, @NonNull FrameLayout localVideoViewContainer,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull TextView time, @NonNull TextView tvChat, @NonNull TextView tvFocus,
      @NonNull TextView tvLiwuPrice, @NonNull TextView tvName1, @NonNull TextView tvPrice,
      @NonNull TextView tvRecharge, @NonNull TextView txtRdvalue, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnEndcall = btnEndcall;
    this.guanbi = guanbi;
    this.idReportOrDelete = idReportOrDelete;
    this.idSendRedPacket = idSendRedPacket;
    this.imgMuteVideo = imgMuteVideo;
    this.ivGuard = ivGuard;
    this.ivHead1 = ivHead1;
    this.layRedpk = layRedpk;
    this.layRemoteMute = layRemoteMute;
    this.llMenuBottom = llMenuBottom;
    this.llUser = llUser;
    this.localVideoViewContainer = localVideoViewContainer;
    this.recyclerView = recyclerView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.time = time;
    this.tvChat = tvChat;
    this.tvFocus = tvFocus;
    this.tvLiwuPrice = tvLiwuPrice;
    this.tvName1 = tvName1;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.txtRdvalue = txtRdvalue;
    this.txtUsername = txtUsername;
  }

  /**
   * Narrows ViewBinding.getRoot from View to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityAgoraRtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the inflater can build layout params for the parent's
    // type yet still returns the inflated root; with attach true LayoutInflater would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_agora_rtc, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand; attachToParent true with a null parent makes this line
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraRtcBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every failed lookup jumps past the block to the throw below; the block itself can only exit
    // by returning a complete binding.
    missingId: {
      id = R.id.btn_audio;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // declared type at this assignment, so a view of another class with this id throws
      // ClassCastException, not the missing-view error.
      ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_camera_switch;
      ImageView btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_endcall;
      ImageView btnEndcall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndcall == null) {
        break missingId;
      }

      id = R.id.guanbi;
      TextView guanbi = ViewBindings.findChildViewById(rootView, id);
      if (guanbi == null) {
        break missingId;
      }

      id = R.id.id_report_or_delete;
      ImageView idReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (idReportOrDelete == null) {
        break missingId;
      }

      id = R.id.id_send_red_packet;
      ImageView idSendRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (idSendRedPacket == null) {
        break missingId;
      }

      id = R.id.img_mute_video;
      ImageView imgMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteVideo == null) {
        break missingId;
      }

      id = R.id.iv_guard;
      ImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      RoundedImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.lay_redpk;
      RelativeLayout layRedpk = ViewBindings.findChildViewById(rootView, id);
      if (layRedpk == null) {
        break missingId;
      }

      id = R.id.lay_remote_mute;
      RelativeLayout layRemoteMute = ViewBindings.findChildViewById(rootView, id);
      if (layRemoteMute == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence, so when several views are absent only the first of
      // them in this order is reported.
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_liwu_price;
      TextView tvLiwuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiwuPrice == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.txt_rdvalue;
      TextView txtRdvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtRdvalue == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // bind accepts any View, so this cast fails with ClassCastException only now, after all
      // twenty-five lookups passed, when the root is not a RelativeLayout.
      return new ActivityAgoraRtcBinding((RelativeLayout) rootView, btnAudio, btnCameraSwitch,
          btnEndcall, guanbi, idReportOrDelete, idSendRedPacket, imgMuteVideo, ivGuard, ivHead1,
          layRedpk, layRemoteMute, llMenuBottom, llUser, localVideoViewContainer, recyclerView,
          remoteVideoViewContainer, time, tvChat, tvFocus, tvLiwuPrice, tvName1, tvPrice, tvRecharge,
          txtRdvalue, txtUsername);
    }
    // Example: if guanbi is the first absent view, the lookups before it succeed, id still equals
    // R.id.guanbi at the break, and getResourceName yields a name of the form package:id/guanbi
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so nothing forces callers to catch it; a layout that lacks a
    // required view fails here at bind time rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
