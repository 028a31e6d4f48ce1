/*
 * Binds the views of the activity_permisson layout to typed fields: inflate creates the view tree
 * and hands it to bind, which looks up each required child by id and builds the holder through the
 * private constructor. Both entry points end in bind. A layout lacking any expected id therefore
 * fails when the holder is created, with a NullPointerException naming that id, rather than later
 * when the view is first used.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ActivityPermissonBinding implements ViewBinding {
  /**
   * This is the same object as rootView below, since both come from the argument to bind; getRoot
   * returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShapeButton close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QMUIRoundRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View status;

  @NonNull
  public final TextView title;

  private ActivityPermissonBinding(@NonNull RelativeLayout root, @NonNull ShapeButton close,
      @NonNull TextView content, @NonNull ImageView icon,
      @NonNull QMUIRoundRelativeLayout rlContent, @NonNull RelativeLayout rootView,
      @NonNull View status, @NonNull TextView title) {
    this.root = root;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.rlContent = rlContent;
    this.rootView = rootView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. The addView below then attaches it, and throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup under way, so on a break it names the first view found
    // missing in this order. For example, with close and content present but icon absent, the
    // message ends in the resource name of R.id.icon.
    missingId: {
      id = R.id.close;
      ShapeButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      QMUIRoundRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast needs no lookup because rootView is the layout root itself. It throws
      // ClassCastException if that root is not a RelativeLayout, before status and title are
      // checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPermissonBinding((RelativeLayout) rootView, close, content, icon,
          rlContent, rootView2, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
