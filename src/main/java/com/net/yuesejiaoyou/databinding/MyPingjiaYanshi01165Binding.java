/*
 * Binds layout my_pingjia_yanshi_01165 to typed view references. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds fourteen child views by ID and hands them, with
 * the root cast to LinearLayout, to the private constructor. Callers read the children through
 * public final fields set once in that constructor, and the root through getRoot. If a required
 * child cannot be found, bind throws, so no instance ever holds a null view.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class MyPingjiaYanshi01165Binding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete type; the cast in bind settles that
   * type before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView lable1;

  @NonNull
  public final TextView lable2;

  @NonNull
  public final TextView lable3;

  @NonNull
  public final TextView lable4;

  @NonNull
  public final TextView love;

  @NonNull
  public final ImageView loveImg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView noLove;

  @NonNull
  public final ImageView noLoveImg;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView shouzhi2;

  @NonNull
  public final TextView time;

  @NonNull
  public final RoundedImageView touxiang;

  /**
   * Private, so every instance comes through bind, which has already rejected a null for each
   * argument; the constructor only stores them.
   */
  private MyPingjiaYanshi01165Binding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull TextView lable1, @NonNull TextView lable2, @NonNull TextView lable3,
      @NonNull TextView lable4, @NonNull TextView love, @NonNull ImageView loveImg,
      @NonNull TextView nickname, @NonNull TextView noLove, @NonNull ImageView noLoveImg,
      @NonNull RelativeLayout r1, @NonNull TextView shouzhi2, @NonNull TextView time,
      @NonNull RoundedImageView touxiang) {
    this.rootView = rootView;
    this.duration = duration;
    this.lable1 = lable1;
    this.lable2 = lable2;
    this.lable3 = lable3;
    this.lable4 = lable4;
    this.love = love;
    this.loveImg = loveImg;
    this.nickname = nickname;
    this.noLove = noLove;
    this.noLoveImg = noLoveImg;
    this.r1 = r1;
    this.shouzhi2 = shouzhi2;
    this.time = time;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPingjiaYanshi01165Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPingjiaYanshi01165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false builds LayoutParams from the parent
    // and leaves the attach to addView below. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.my_pingjia_yanshi_01165, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPingjiaYanshi01165Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // the missing view and skips all later lookups. For example, if lable3 is absent, duration,
    // lable1 and lable2 are found, the block exits with id equal to R.id.lable3, and love through
    // touxiang are never searched.
    missingId: {
      id = R.id.duration;
      // The lookup searches below rootView; a match whose class does not fit the declared type
      // fails here with ClassCastException, not with null.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.lable1;
      TextView lable1 = ViewBindings.findChildViewById(rootView, id);
      if (lable1 == null) {
        break missingId;
      }

      id = R.id.lable2;
      TextView lable2 = ViewBindings.findChildViewById(rootView, id);
      if (lable2 == null) {
        break missingId;
      }

      id = R.id.lable3;
      TextView lable3 = ViewBindings.findChildViewById(rootView, id);
      if (lable3 == null) {
        break missingId;
      }

      id = R.id.lable4;
      TextView lable4 = ViewBindings.findChildViewById(rootView, id);
      if (lable4 == null) {
        break missingId;
      }

      id = R.id.love;
      TextView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.love_img;
      ImageView loveImg = ViewBindings.findChildViewById(rootView, id);
      if (loveImg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.no_love;
      TextView noLove = ViewBindings.findChildViewById(rootView, id);
      if (noLove == null) {
        break missingId;
      }

      id = R.id.no_love_img;
      ImageView noLoveImg = ViewBindings.findChildViewById(rootView, id);
      if (noLoveImg == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.shouzhi2;
      TextView shouzhi2 = ViewBindings.findChildViewById(rootView, id);
      if (shouzhi2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MyPingjiaYanshi01165Binding((LinearLayout) rootView, duration, lable1, lable2,
          lable3, lable4, love, loveImg, nickname, noLove, noLoveImg, r1, shouzhi2, time, touxiang);
    }
    // getResourceName turns the integer ID into package:type/entry form, so the lable3 case above
    // gives a message ending in id/lable3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
