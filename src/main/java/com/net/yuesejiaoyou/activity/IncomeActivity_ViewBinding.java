package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Fills IncomeActivity's list and title text from the root view and hooks the back view to
 * backClick through a debouncing listener. unbind clears these and may run only once.
 */
public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  private View btBackView;

  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvTitle comes from the view with id tv_title and must be a TextView, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    IncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared for any later unbind call.
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    // The listener is removed from the kept back view so no late click reaches the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
