/*
 * Binds TixianInfoActivity's back button and routes its clicks to backClick through a debouncing
 * listener. It keeps the view so unbind can remove the listener. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class TixianInfoActivity_ViewBinding implements Unbinder {
    private TixianInfoActivity target;

    private View backView;

    public TixianInfoActivity_ViewBinding(TixianInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TixianInfoActivity_ViewBinding(final TixianInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        TixianInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as released, which the check above relies on for
        // any later call.
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
