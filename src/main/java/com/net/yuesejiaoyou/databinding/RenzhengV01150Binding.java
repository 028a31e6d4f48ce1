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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class RenzhengV01150Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout llAvater;

  @NonNull
  public final FrameLayout llHeight;

  @NonNull
  public final FrameLayout llLabel;

  @NonNull
  public final FrameLayout llNickname;

  @NonNull
  public final FrameLayout llPersonality;

  @NonNull
  public final FrameLayout llPhonenum;

  @NonNull
  public final FrameLayout llSexname;

  @NonNull
  public final FrameLayout llWeight;

  @NonNull
  public final FrameLayout llXingzuo;

  /**
   * nickname and nicknameText are bound from the distinct IDs R.id.nickname and
   * R.id.nickname_text, so they are two separate views.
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

  /**
   * Declared as a TextView, so the layout view with this ID must be a TextView or a subclass of
   * it; any other class throws ClassCastException in bind.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView xingzuoText;

  /**
   * Ten TextView and nine FrameLayout parameters sit side by side, so a swapped argument in bind
   * still compiles and silently binds the wrong view; the call order must match this list.
   */
  private RenzhengV01150Binding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView heightText, @NonNull RoundedImageView ivHead, @NonNull TextView labelText,
      @NonNull FrameLayout llAvater, @NonNull FrameLayout llHeight, @NonNull FrameLayout llLabel,
      @NonNull FrameLayout llNickname, @NonNull FrameLayout llPersonality,
      @NonNull FrameLayout llPhonenum, @NonNull FrameLayout llSexname, @NonNull FrameLayout llWeight,
      @NonNull FrameLayout llXingzuo, @NonNull TextView nickname, @NonNull TextView nicknameText,
      @NonNull TextView personalityText, @NonNull TextView phonenumText,
      @NonNull TextView sexnameText, @NonNull TextView submit, @NonNull TextView weightText,
      @NonNull TextView xingzuoText) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.heightText = heightText;
    this.ivHead = ivHead;
    this.labelText = labelText;
    this.llAvater = llAvater;
    this.llHeight = llHeight;
    this.llLabel = llLabel;
    this.llNickname = llNickname;
    this.llPersonality = llPersonality;
    this.llPhonenum = llPhonenum;
    this.llSexname = llSexname;
    this.llWeight = llWeight;
    this.llXingzuo = llXingzuo;
    this.nickname = nickname;
    this.nicknameText = nicknameText;
    this.personalityText = personalityText;
    this.phonenumText = phonenumText;
    this.sexnameText = sexnameText;
    this.submit = submit;
    this.weightText = weightText;
    this.xingzuoText = xingzuoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root, the view a caller adds to a window or parent.
    return rootView;
  }

  @NonNull
  public static RenzhengV01150Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenzhengV01150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.renzheng_v_01150, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenzhengV01150Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name; when several views are missing, only the
      // first reached here is reported.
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

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as written, so renaming ll_avater in the layout requires
      // renaming it here too.
      id = R.id.ll_avater;
      FrameLayout llAvater = ViewBindings.findChildViewById(rootView, id);
      if (llAvater == null) {
        break missingId;
      }

      id = R.id.ll_height;
      FrameLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_label;
      FrameLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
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
      // findChildViewById returns whatever view has this ID, and assigning it to TextView is where
      // a class mismatch would throw.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.xingzuo_text;
      TextView xingzuoText = ViewBindings.findChildViewById(rootView, id);
      if (xingzuoText == null) {
        break missingId;
      }

      // Arguments are matched by position. For example, the fourteenth argument after the root,
      // nickname, must stay in the fourteenth slot of the constructor.
      return new RenzhengV01150Binding((LinearLayout) rootView, btBack, heightText, ivHead,
          labelText, llAvater, llHeight, llLabel, llNickname, llPersonality, llPhonenum, llSexname,
          llWeight, llXingzuo, nickname, nicknameText, personalityText, phonenumText, sexnameText,
          submit, weightText, xingzuoText);
    }
    // Example: if xingzuo_text is the only view absent, all earlier lookups pass and id still
    // equals R.id.xingzuo_text, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
