/*
 * Binds the activity_dynamic_detail layout: a back image, an edit field, a send text view and a
 * RecyclerView, all held in final fields under a LinearLayout root. inflate creates the tree and
 * bind resolves the four children in order. A complete set yields the binding; the first view that
 * is absent ends the lookup with a NullPointerException carrying that view's resource name.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText popEdit;

  @NonNull
  public final TextView popSend;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDynamicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText popEdit, @NonNull TextView popSend, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.popEdit = popEdit;
    this.popSend = popSend;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that will add the root to the window themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding by hand keeps one path for both cases.
    // The bind step below always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs: any failed lookup jumps straight to the
    // error code after the block, with id naming the failed view.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top view to
      // be a LinearLayout.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, btBack, popEdit, popSend,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
