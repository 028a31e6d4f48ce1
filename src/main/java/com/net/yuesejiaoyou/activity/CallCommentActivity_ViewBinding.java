/*
 * Binds CallCommentActivity's views and click handlers by ID and releases them again. The
 * constructor looks up each required view, assigns it to the activity's field and attaches
 * debounced listeners that call likeClick, dislikeClick, backClick and commitClick. The clicked
 * views are kept in fields so unbind can detach those listeners. unbind may run only once, after
 * which the activity's view fields are null.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class CallCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CallCommentActivity target;

  private View likeView;
  private View dislikeView;
  private View backView;
  private View commitView;

  public CallCommentActivity_ViewBinding(CallCommentActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CallCommentActivity_ViewBinding(final CallCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.headpic, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'tvTime'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'tvCharge'", TextView.class);
    target.tvGiftCharge = Utils.findRequiredViewAsType(source, R.id.tv_liwu_charge, "field 'tvGiftCharge'", TextView.class);
    // Like and dislike are both a field and a click target, so the view is found once and then
    // cast, with a description naming both for the error message.
    view = Utils.findRequiredView(source, R.id.like, "field 'tvLike' and method 'likeClick'");
    target.tvLike = Utils.castView(view, R.id.like, "field 'tvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "field 'tvDislike' and method 'dislikeClick'");
    target.tvDislike = Utils.castView(view, R.id.dislike, "field 'tvDislike'", TextView.class);
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dislikeClick();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.besure, "method 'commitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    CallCommentActivity target = this.target;
    // A second call fails fast instead of clearing fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvTime = null;
    target.tvCharge = null;
    target.tvGiftCharge = null;
    target.tvLike = null;
    target.tvDislike = null;
    target.tvCount = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    likeView.setOnClickListener(null);
    likeView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
