package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Binds LabelActivity's list and a TextView field, and two clicks: the back view to backClick and
 * the confirm view to commitClick. unbind nulls both fields and removes both listeners, and may
 * run only once.
 */
public class LabelActivity_ViewBinding implements Unbinder {
  private LabelActivity target;

  private View btBackView;
  private View confirmView;

  public LabelActivity_ViewBinding(LabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LabelActivity_ViewBinding(final LabelActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field button is filled from the view with id confirm_tm, while clicks come from the view
    // with id confirm. These are two different ids, so button is not the view that calls
    // commitClick.
    target.button = Utils.findRequiredViewAsType(source, R.id.confirm_tm, "field 'button'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // The local view variable is reused here; the back view was already saved in btBackView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'commitClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    LabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.button = null;

    // Listeners are removed before the references drop, so neither view can call the cleared
    // target.
    btBackView.setOnClickListener(null);
    btBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
