/*
 * Holds typed references to one item_comment row: the root LinearLayout, the comment text, the
 * rounded gender badge with its icon, the avatar, the name and the time. Both inflate overloads
 * end in bind, which looks the six views up by id in field order. It calls the private constructor
 * only after all are found, so each field is non-null.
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

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for item_comment, one comment row.
 * Every field is required: bind throws if one is absent.
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicCommentItemContent;

  @NonNull
  public final QMUIRoundLinearLayout gender;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicCommentItemContent, @NonNull QMUIRoundLinearLayout gender,
      @NonNull ImageView genderIcon, @NonNull ImageView head, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.dynamicCommentItemContent = dynamicCommentItemContent;
    this.gender = gender;
    this.genderIcon = genderIcon;
    this.head = head;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's layout_* params are dropped. For a list row, the three-argument
    // form with a parent and false keeps them without adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root, not parent; addView then runs only when
    // requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups follow field order, starting with the comment text, so when several views are
      // absent the error names the first one in this order.
      id = R.id.dynamic_comment_item_content;
      TextView dynamicCommentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCommentItemContent == null) {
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
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ItemCommentBinding((LinearLayout) rootView, dynamicCommentItemContent, gender,
          genderIcon, head, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
