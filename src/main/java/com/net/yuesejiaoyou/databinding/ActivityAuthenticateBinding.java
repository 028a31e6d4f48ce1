/*
 * Gives typed access to the thirty child views of the activity_authenticate layout, whose root is
 * a FrameLayout. There are six ImageViews, thirteen FrameLayout containers and eleven TextViews.
 * The inflate overloads create the layout and hand the root to bind. bind looks up every child by
 * ID in a fixed order and stops at the first one missing, throwing an exception that names it.
 * Because instances come only from bind, all thirty public fields are non-null in any instance a
 * caller holds.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityAuthenticateBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as FrameLayout, so callers need no cast to use FrameLayout
   * methods on the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final ImageView ivIdcard1;

  @NonNull
  public final ImageView ivIdcard2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView labelText;

  /**
   * This is the first of thirteen FrameLayout fields bound from IDs that start with ll_. Like
   * every field, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout llHeight;

  @NonNull
  public final FrameLayout llIdcard1;

  @NonNull
  public final FrameLayout llIdcard2;

  @NonNull
  public final FrameLayout llLabel;

  @NonNull
  public final FrameLayout llLeft;

  @NonNull
  public final FrameLayout llNickname;

  @NonNull
  public final FrameLayout llPersonality;

  @NonNull
  public final FrameLayout llPhonenum;

  @NonNull
  public final FrameLayout llRight;

  @NonNull
  public final FrameLayout llSexname;

  @NonNull
  public final FrameLayout llWeight;

  @NonNull
  public final FrameLayout llWxnum;

  @NonNull
  public final FrameLayout llXingzuo;

  /**
   * nickname and nicknameText are separate views found through two distinct IDs, nickname and
   * nickname_text.
   */
  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView personalityText;

  @NonNull
  public final TextView phonenumText;

  @NonNull
  public final TextView sexnameText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView wxnumText;

  @NonNull
  public final TextView xingzuoText;

  /**
   * The constructor is private, so instances exist only once bind has found every view. Many
   * parameters share a type, for example eleven TextViews, so a call that lists arguments in the
   * wrong order still compiles but stores views in the wrong fields. The parameter list, the
   * assignments and the call in bind have to stay in step.
   */
  private ActivityAuthenticateBinding(@NonNull FrameLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView heightText, @NonNull ImageView ivIdcard1, @NonNull ImageView ivIdcard2,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivVideo,
      @NonNull TextView labelText, @NonNull FrameLayout llHeight, @NonNull FrameLayout llIdcard1,
      @NonNull FrameLayout llIdcard2, @NonNull FrameLayout llLabel, @NonNull FrameLayout llLeft,
      @NonNull FrameLayout llNickname, @NonNull FrameLayout llPersonality,
      @NonNull FrameLayout llPhonenum, @NonNull FrameLayout llRight, @NonNull FrameLayout llSexname,
      @NonNull FrameLayout llWeight, @NonNull FrameLayout llWxnum, @NonNull FrameLayout llXingzuo,
      @NonNull TextView nickname, @NonNull TextView nicknameText,
      @NonNull TextView personalityText, @NonNull TextView phonenumText,
      @NonNull TextView sexnameText, @NonNull TextView submit, @NonNull TextView weightText,
      @NonNull TextView wxnumText, @NonNull TextView xingzuoText) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.heightText = heightText;
    this.ivIdcard1 = ivIdcard1;
    this.ivIdcard2 = ivIdcard2;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivVideo = ivVideo;
    this.labelText = labelText;
    this.llHeight = llHeight;
    this.llIdcard1 = llIdcard1;
    this.llIdcard2 = llIdcard2;
    this.llLabel = llLabel;
    this.llLeft = llLeft;
    this.llNickname = llNickname;
    this.llPersonality = llPersonality;
    this.llPhonenum = llPhonenum;
    this.llRight = llRight;
    this.llSexname = llSexname;
    this.llWeight = llWeight;
    this.llWxnum = llWxnum;
    this.llXingzuo = llXingzuo;
    this.nickname = nickname;
    this.nicknameText = nicknameText;
    this.personalityText = personalityText;
    this.phonenumText = phonenumText;
    this.sexnameText = sexnameText;
    this.submit = submit;
    this.weightText = weightText;
    this.wxnumText = wxnumText;
    this.xingzuoText = xingzuoText;
  }

  /**
   * This overrides the ViewBinding method with the narrower FrameLayout return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attachment is a separate addView step that
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id at the first ID not found. For
    // example, if the first six lookups succeed but iv_video is missing, id is R.id.iv_video and
    // the message names it.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.height_text;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.iv_idcard_1;
      ImageView ivIdcard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard1 == null) {
        break missingId;
      }

      id = R.id.iv_idcard_2;
      ImageView ivIdcard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // From here the thirteen ll_ containers are checked, then the nine remaining TextViews. A
      // view that exists under one of these IDs but has a different class throws a
      // ClassCastException at the assignment instead of breaking out.
      id = R.id.ll_height;
      FrameLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_idcard_1;
      FrameLayout llIdcard1 = ViewBindings.findChildViewById(rootView, id);
      if (llIdcard1 == null) {
        break missingId;
      }

      id = R.id.ll_idcard_2;
      FrameLayout llIdcard2 = ViewBindings.findChildViewById(rootView, id);
      if (llIdcard2 == null) {
        break missingId;
      }

      id = R.id.ll_label;
      FrameLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_left;
      FrameLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      FrameLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_personality;
      FrameLayout llPersonality = ViewBindings.findChildViewById(rootView, id);
      if (llPersonality == null) {
        break missingId;
      }

      id = R.id.ll_phonenum;
      FrameLayout llPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (llPhonenum == null) {
        break missingId;
      }

      id = R.id.ll_right;
      FrameLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_sexname;
      FrameLayout llSexname = ViewBindings.findChildViewById(rootView, id);
      if (llSexname == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      FrameLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ll_wxnum;
      FrameLayout llWxnum = ViewBindings.findChildViewById(rootView, id);
      if (llWxnum == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo;
      FrameLayout llXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuo == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.personality_text;
      TextView personalityText = ViewBindings.findChildViewById(rootView, id);
      if (personalityText == null) {
        break missingId;
      }

      id = R.id.phonenum_text;
      TextView phonenumText = ViewBindings.findChildViewById(rootView, id);
      if (phonenumText == null) {
        break missingId;
      }

      id = R.id.sexname_text;
      TextView sexnameText = ViewBindings.findChildViewById(rootView, id);
      if (sexnameText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.wxnum_text;
      TextView wxnumText = ViewBindings.findChildViewById(rootView, id);
      if (wxnumText == null) {
        break missingId;
      }

      id = R.id.xingzuo_text;
      TextView xingzuoText = ViewBindings.findChildViewById(rootView, id);
      if (xingzuoText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast throws a ClassCastException if
      // the layout root is not a FrameLayout.
      return new ActivityAuthenticateBinding((FrameLayout) rootView, btBack, heightText, ivIdcard1,
          ivIdcard2, ivLeft, ivRight, ivVideo, labelText, llHeight, llIdcard1, llIdcard2, llLabel,
          llLeft, llNickname, llPersonality, llPhonenum, llRight, llSexname, llWeight, llWxnum,
          llXingzuo, nickname, nicknameText, personalityText, phonenumText, sexnameText, submit,
          weightText, wxnumText, xingzuoText);
    }
    // Only a break reaches here. getResourceName turns the integer in id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
