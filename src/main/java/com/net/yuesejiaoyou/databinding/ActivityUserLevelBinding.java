/*
 * Wraps the activity_user_level layout in a holder that exposes its RelativeLayout root and 16
 * required child views as public final fields. The inflate methods build the tree from
 * R.layout.activity_user_level and pass it to bind. Callers that already have the tree can call
 * bind directly. bind looks up each id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Because the private constructor is reached only
 * after every lookup succeeds, a returned instance never holds a null view.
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

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityUserLevelBinding implements ViewBinding {
  /**
   * Handed back by getRoot, and the field is never reassigned. Its RelativeLayout type comes from
   * the cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarLeftImage;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final LinearLayout level;

  @NonNull
  public final TextView levelInfo;

  @NonNull
  public final LinearLayout levelLine;

  /**
   * levelLineLeft, levelLineRight and status are typed as plain View, so any widget class under
   * those ids passes without a cast failure.
   */
  @NonNull
  public final View levelLineLeft;

  @NonNull
  public final View levelLineRight;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View status;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final TextView upgradeTitle;

  /**
   * Private, so instances come only from bind, which passes each view after its null check. The
   * constructor itself only stores references.
   */
  private ActivityUserLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarLeftImage, @NonNull QMUIRadiusImageView head,
      @NonNull LinearLayout level, @NonNull TextView levelInfo, @NonNull LinearLayout levelLine,
      @NonNull View levelLineLeft, @NonNull View levelLineRight, @NonNull TextView levelNum,
      @NonNull TextView levelText, @NonNull TextView nextLevel, @NonNull TextView nickname,
      @NonNull View status, @NonNull RelativeLayout top, @NonNull TextView tvTitle,
      @NonNull ImageView upgradeIcon, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.head = head;
    this.level = level;
    this.levelInfo = levelInfo;
    this.levelLine = levelLine;
    this.levelLineLeft = levelLineLeft;
    this.levelLineRight = levelLineRight;
    this.levelNum = levelNum;
    this.levelText = levelText;
    this.nextLevel = nextLevel;
    this.nickname = nickname;
    this.status = status;
    this.top = top;
    this.tvTitle = tvTitle;
    this.upgradeIcon = upgradeIcon;
    this.upgradeTitle = upgradeTitle;
  }

  /**
   * Returns exactly the view that bind received, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-based layout params and
   * the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because parent.addView is then called on
   * it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it naming the
    // missing view. Lookups run in field order: if head and nickname are both absent, the break
    // happens at head and only head is reported.
    missingId: {
      id = R.id.actionbar_left_image;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null on no match. Its generic result is cast to the declared type, so a wrong
      // widget class throws ClassCastException instead of reaching the missing-id path.
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.level;
      LinearLayout level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelInfo;
      TextView levelInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelInfo == null) {
        break missingId;
      }

      id = R.id.levelLine;
      LinearLayout levelLine = ViewBindings.findChildViewById(rootView, id);
      if (levelLine == null) {
        break missingId;
      }

      id = R.id.levelLineLeft;
      View levelLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (levelLineLeft == null) {
        break missingId;
      }

      id = R.id.levelLineRight;
      View levelLineRight = ViewBindings.findChildViewById(rootView, id);
      if (levelLineRight == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nextLevel;
      TextView nextLevel = ViewBindings.findChildViewById(rootView, id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upgradeIcon;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgradeTitle;
      TextView upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. A root that is not a RelativeLayout fails this
      // cast.
      return new ActivityUserLevelBinding((RelativeLayout) rootView, actionbarLeftImage, head,
          level, levelInfo, levelLine, levelLineLeft, levelLineRight, levelNum, levelText, nextLevel,
          nickname, status, top, tvTitle, upgradeIcon, upgradeTitle);
    }
    // Converts the saved id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
