/*
 * Wraps the activity_user_privacy layout, whose root is a LinearLayout, in a holder with seven
 * required child views as public final fields. inflate builds the tree and delegates to bind. bind
 * checks each id in field order and throws a NullPointerException naming the first missing one, so
 * no instance exists with a null view.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.net.yuesejiaoyou.R;

public final class ActivityUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton add;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SuperTextView location;

  @NonNull
  public final SuperTextView online;

  @NonNull
  public final SuperTextView rank;

  @NonNull
  public final SuperTextView readReceipt;

  @NonNull
  public final LinearLayout vipHint;

  private ActivityUserPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton add,
      @NonNull TextView hint, @NonNull SuperTextView location, @NonNull SuperTextView online,
      @NonNull SuperTextView rank, @NonNull SuperTextView readReceipt,
      @NonNull LinearLayout vipHint) {
    this.rootView = rootView;
    this.add = add;
    this.hint = hint;
    this.location = location;
    this.online = online;
    this.rank = rank;
    this.readReceipt = readReceipt;
    this.vipHint = vipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays unattached until the
   * caller places it.
   */
  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. The
   * inflater never attaches the view itself; only the explicit addView does.
   */
  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the label break leaves it pointing at the missing
    // view. For example, if add is found but hint is absent, the exception names hint, and later
    // views are never checked.
    missingId: {
      id = R.id.add;
      SuperButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.location;
      SuperTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.online;
      SuperTextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.rank;
      SuperTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.readReceipt;
      SuperTextView readReceipt = ViewBindings.findChildViewById(rootView, id);
      if (readReceipt == null) {
        break missingId;
      }

      id = R.id.vipHint;
      LinearLayout vipHint = ViewBindings.findChildViewById(rootView, id);
      if (vipHint == null) {
        break missingId;
      }

      // Only reached when all seven views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityUserPrivacyBinding((LinearLayout) rootView, add, hint, location, online,
          rank, readReceipt, vipHint);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
