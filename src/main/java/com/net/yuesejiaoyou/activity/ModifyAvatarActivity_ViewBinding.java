/*
 * Binds the views of ModifyAvatarActivity: it looks up the nicheng text, the touxiang image and
 * the llName layout into the activity's fields, and wires four views to nameClick, avaterClick,
 * commitClick and backClick through debouncing click listeners. The four clicked views are kept in
 * fields only so that unbind can detach their listeners later. Every lookup is required, so a
 * missing id or wrong view type fails at bind time with the quoted description rather than leaving
 * a null field.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ModifyAvatarActivity_ViewBinding implements Unbinder {
    private ModifyAvatarActivity target;

    private View view7f0903be;
    private View view7f0903a7;
    private View view7f09054e;
    private View view7f0900f5;

    /**
     * Uses the window's decor view as the search root, so it only finds the views once the
     * activity's content view has been set.
     */
    public ModifyAvatarActivity_ViewBinding(ModifyAvatarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
        this.target = target;

        View view;
        target.nicheng = Utils.findRequiredViewAsType(source, R.id.nicheng, "field 'nicheng'", TextView.class);
        target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
        // ll_name is both a field and a click target, so it is looked up once and then cast, which
        // checks that it really is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'nameClick'");
        target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", RelativeLayout.class);
        view7f0903be = view;
        // A debouncing listener drops a second click that arrives before the first one has
        // finished dispatching, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nameClick();
            }
        });
        // ll_avater, queding and bt_back are click targets only; the activity keeps no reference
        // to them.
        view = Utils.findRequiredView(source, R.id.ll_avater, "method 'avaterClick'");
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.queding, "method 'commitClick'");
        view7f09054e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyAvatarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind call throw at the check above.
        this.target = null;

        target.nicheng = null;
        target.touxiang = null;
        target.llName = null;

        // Removing the listeners releases the anonymous listeners, which each hold the activity
        // through the captured target.
        view7f0903be.setOnClickListener(null);
        view7f0903be = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        view7f09054e.setOnClickListener(null);
        view7f09054e = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
