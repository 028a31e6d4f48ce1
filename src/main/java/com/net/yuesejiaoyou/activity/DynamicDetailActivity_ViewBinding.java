package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Binds DynamicDetailActivity's list and comment input, and routes two clicks: the left image to
 * backClick and the new-comment view to commentClick. unbind nulls both fields, removes both
 * listeners, and throws if called again.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  private View leftImgView;
  private View newCommentView;

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field editText is filled from the view with id pop_edit; the field name and the id
    // differ.
    target.editText = Utils.findRequiredViewAsType(source, R.id.pop_edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'backClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // One local view variable serves each clickable view in turn, so each view is saved in its own
    // field first so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.new_comment, "method 'commentClick'");
    newCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above rather than null
    // fields again.
    this.target = null;

    target.recyclerView = null;
    target.editText = null;

    // Listeners are removed before the view fields are nulled; doing it in the other order would
    // leave nothing to remove them from.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    newCommentView.setOnClickListener(null);
    newCommentView = null;
  }
}
