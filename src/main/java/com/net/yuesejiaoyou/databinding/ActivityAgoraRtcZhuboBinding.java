/*
 * Holds typed references into the activity_agora_rtc_zhubo layout, whose root must be a
 * FrameLayout. The inflate overloads inflate that layout and delegate to bind. bind looks up
 * twenty-three child views by id in a fixed order and adds the root itself as a twenty-fourth
 * field. It calls the private constructor only after every lookup returned non-null. The root
 * therefore appears twice, as the private rootView behind getRoot and as the public field root,
 * and on the first missing view bind throws without building an instance.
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

public final class ActivityAgoraRtcZhuboBinding implements ViewBinding {
  /**
   * Backs getRoot; the public field root refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout beautyControl;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnCameraBeauty;

  @NonNull
  public final ImageView btnCameraFilter;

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

  /**
   * Typed as RoundedImageView, so the iv_head view in the layout has to be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout layRemoteMute;

  @NonNull
  public final RelativeLayout llBase;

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

  /**
   * Not looked up by id: bind fills it with rootView cast to FrameLayout, so it can never be the
   * reason bind throws for a missing view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvLiwuPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Does no validation; only bind calls it, and only once every argument has passed its null
   * check.
   */
  private ActivityAgoraRtcZhuboBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout beautyControl, @NonNull ImageView btnAudio,
      @NonNull ImageView btnCameraBeauty, @NonNull ImageView btnCameraFilter,
      @NonNull ImageView btnCameraSwitch, @NonNull ImageView btnEndcall, @NonNull TextView guanbi,
      @NonNull ImageView idReportOrDelete, @NonNull ImageView idSendRedPacket,
      @NonNull ImageView imgMuteVideo, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout layRemoteMute, @NonNull RelativeLayout llBase,
      @NonNull LinearLayout llMenuBottom, @NonNull LinearLayout llUser,
      @NonNull FrameLayout localVideoViewContainer, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout remoteVideoViewContainer, @NonNull FrameLayout root,
      @NonNull TextView time, @NonNull TextView tvChat, @NonNull TextView tvLiwuPrice,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.beautyControl = beautyControl;
    this.btnAudio = btnAudio;
    this.btnCameraBeauty = btnCameraBeauty;
    this.btnCameraFilter = btnCameraFilter;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnEndcall = btnEndcall;
    this.guanbi = guanbi;
    this.idReportOrDelete = idReportOrDelete;
    this.idSendRedPacket = idSendRedPacket;
    this.imgMuteVideo = imgMuteVideo;
    this.ivHead = ivHead;
    this.layRemoteMute = layRemoteMute;
    this.llBase = llBase;
    this.llMenuBottom = llMenuBottom;
    this.llUser = llUser;
    this.localVideoViewContainer = localVideoViewContainer;
    this.recyclerView = recyclerView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.root = root;
    this.time = time;
    this.tvChat = tvChat;
    this.tvLiwuPrice = tvLiwuPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the root typed as FrameLayout instead of View, matching the cast bind applies.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree unattached with no parent layout params; the caller is responsible for placing
   * getRoot() in a view hierarchy.
   */
  @NonNull
  public static ActivityAgoraRtcZhuboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraRtcZhuboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value while parent still
    // supplies layout params; attaching through the inflater would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_agora_rtc_zhubo, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraRtcZhuboBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can read the id of whichever lookup broke
    // out.
    int id;
    // Any null lookup breaks to the error path; falling off the end of the block cannot happen
    // because it finishes with return.
    missingId: {
      id = R.id.beauty_control;
      // Only descendants of rootView are searched, not rootView itself, and the result is cast to
      // FrameLayout here, so a same-id view of another class ends in ClassCastException.
      FrameLayout beautyControl = ViewBindings.findChildViewById(rootView, id);
      if (beautyControl == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_camera_beauty;
      ImageView btnCameraBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraBeauty == null) {
        break missingId;
      }

      id = R.id.btn_camera_filter;
      ImageView btnCameraFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFilter == null) {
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

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lay_remote_mute;
      RelativeLayout layRemoteMute = ViewBindings.findChildViewById(rootView, id);
      if (layRemoteMute == null) {
        break missingId;
      }

      id = R.id.ll_base;
      RelativeLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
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

      // The cast sits in the middle of the lookup sequence, so a root that is not a FrameLayout
      // throws ClassCastException here only if the earlier lookups all succeeded.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.tv_liwu_price;
      TextView tvLiwuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiwuPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The same object is passed twice, once as rootView and once as root, because the class
      // exposes both.
      return new ActivityAgoraRtcZhuboBinding((FrameLayout) rootView, beautyControl, btnAudio,
          btnCameraBeauty, btnCameraFilter, btnCameraSwitch, btnEndcall, guanbi, idReportOrDelete,
          idSendRedPacket, imgMuteVideo, ivHead, layRemoteMute, llBase, llMenuBottom, llUser,
          localVideoViewContainer, recyclerView, remoteVideoViewContainer, root, time, tvChat,
          tvLiwuPrice, tvName, tvPrice);
    }
    // Example: with beauty_control, btn_audio and btn_camera_beauty present but btn_camera_filter
    // absent, the break leaves id at R.id.btn_camera_filter, so the message ends with the resource
    // name in package:id/btn_camera_filter form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked; a caller that binds a layout missing any of the twenty-three ids gets this
    // at bind time and never an instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
