package com.net.yuesejiaoyou.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Fills GiftDetailActivity's recyclerView from the root view and sends back-view clicks to
 * backClick through a debouncing listener. unbind clears the field and the listener and refuses a
 * second call.
 */
public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  private View btBackView;

  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local before being nulled, so the fields below can still be cleared.
    this.target = null;

    target.recyclerView = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
