/*
 * Binds the activity_add_moments layout, whose top child is itself bound with
 * ActionbarBlackBinding, giving a two-level holder. bind checks each required child by ID, then
 * delegates the included bar to the nested bind, which validates its own children. The first
 * missing view at either level aborts with a NullPointerException naming its ID.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.net.yuesejiaoyou.R;

public final class ActivityAddMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout choosePhoto;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView textNum;

  /**
   * Holds the nested binding rather than a view; its getRoot gives the bar view itself.
   */
  @NonNull
  public final ActionbarBlackBinding top;

  private ActivityAddMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout choosePhoto, @NonNull EditText content,
      @NonNull TextView textNum, @NonNull ActionbarBlackBinding top) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.content = content;
    this.textNum = textNum;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes layout params; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMomentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choosePhoto;
      BGASortableNinePhotoLayout choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as plain View because the nested bind performs the typed cast.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // May throw from inside: a missing tv_back in the bar reports that ID rather than top, and a
      // top view that is not a RelativeLayout fails the nested cast.
      ActionbarBlackBinding binding_top = ActionbarBlackBinding.bind(top);

      return new ActivityAddMomentsBinding((LinearLayout) rootView, choosePhoto, content, textNum,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
