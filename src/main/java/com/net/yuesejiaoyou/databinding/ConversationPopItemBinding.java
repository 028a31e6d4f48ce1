/*
 * Wraps the conversation_pop_item layout, whose root is itself a TextView, so the eat field and
 * getRoot return the same view. Each inflate overload builds the view and passes it to bind, which
 * only checks for null and casts, with no child lookups.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.net.yuesejiaoyou.R;

public final class ConversationPopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView eat;

  private ConversationPopItemBinding(@NonNull TextView rootView, @NonNull TextView eat) {
    this.rootView = rootView;
    this.eat = eat;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPopItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this layout, so eat is the root cast to TextView; any other
    // root type fails here with ClassCastException.
    TextView eat = (TextView) rootView;

    return new ConversationPopItemBinding((TextView) rootView, eat);
  }
}
