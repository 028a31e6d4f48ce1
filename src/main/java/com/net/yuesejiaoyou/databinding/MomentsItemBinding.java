/*
 * Gives typed access to the seventeen child views of the moments_item layout, under a LinearLayout
 * root. Both inflate overloads delegate to bind. bind resolves the ids in field order, then either
 * returns a complete holder or throws with the first id it could not find. The private constructor
 * sets every field once, so a holder never has some views bound and others missing.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for moments_item, one moments row; also the head of the moments detail list.
 * Every field is required: bind throws if one is absent.
 */
public final class MomentsItemBinding implements ViewBinding {
  /**
   * This is the inflated row itself, returned by getRoot, and it is the view a caller adds to the
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView del;

  /**
   * Only the FlexboxLayout container is bound; any children it holds are not resolved here.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final QMUIRoundLinearLayout gender;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView like;

  /**
   * line1 and line2 are looked up as plain View, so a view of any type with those ids satisfies
   * bind without a narrowing cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vipNum;

  private MomentsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView chat, @NonNull TextView comment, @NonNull TextView commentNum,
      @NonNull TextView content, @NonNull ImageView del, @NonNull FlexboxLayout flexBox,
      @NonNull QMUIRoundLinearLayout gender, @NonNull ImageView genderIcon,
      @NonNull QMUIRadiusImageView head, @NonNull TextView levelNum, @NonNull TextView like,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView more, @NonNull TextView name,
      @NonNull ImageView vipNum) {
    this.rootView = rootView;
    this.age = age;
    this.chat = chat;
    this.comment = comment;
    this.commentNum = commentNum;
    this.content = content;
    this.del = del;
    this.flexBox = flexBox;
    this.gender = gender;
    this.genderIcon = genderIcon;
    this.head = head;
    this.levelNum = levelNum;
    this.like = like;
    this.line1 = line1;
    this.line2 = line2;
    this.more = more;
    this.name = name;
    this.vipNum = vipNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater itself. This keeps
    // the attach decision in one place, the check below.
    View root = inflater.inflate(R.layout.moments_item, parent, false);
    // Attaching happens before bind. If bind then throws, the row has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds exactly the
    // id that was not found. For example, if del is absent, age through content have been found,
    // and the exception names the del id.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.gender;
      QMUIRoundLinearLayout gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vipNum;
      ImageView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups returned non-null. The cast to LinearLayout
      // is the only unchecked assumption left about the root.
      return new MomentsItemBinding((LinearLayout) rootView, age, chat, comment, commentNum,
          content, del, flexBox, gender, genderIcon, head, levelNum, like, line1, line2, more, name,
          vipNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
