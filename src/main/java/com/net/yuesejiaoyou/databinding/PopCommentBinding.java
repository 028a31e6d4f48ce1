/*
 * Holds the pop_comment layout's root and its two required children, an EditText and a TextView.
 * Both inflate overloads end in bind, which finds each child by id and then either builds the
 * instance or throws, so a returned object never has a null field.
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

import com.net.yuesejiaoyou.R;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText popEdit;

  @NonNull
  public final TextView popSend;

  private PopCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText popEdit,
      @NonNull TextView popSend) {
    this.rootView = rootView;
    this.popEdit = popEdit;
    this.popSend = popSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root instead of parent, and bind needs
    // that root. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_edit;
      EditText popEdit = ViewBindings.findChildViewById(rootView, id);
      if (popEdit == null) {
        break missingId;
      }

      id = R.id.pop_send;
      TextView popSend = ViewBindings.findChildViewById(rootView, id);
      if (popSend == null) {
        break missingId;
      }

      return new PopCommentBinding((LinearLayout) rootView, popEdit, popSend);
    }
    // Example: if pop_edit is found but pop_send is not, id still holds R.id.pop_send, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
