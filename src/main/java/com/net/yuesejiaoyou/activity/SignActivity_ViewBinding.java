/*
 * Binds SignActivity's signature input and counter text from its layout. It routes clicks on the
 * back and confirm buttons to backClick and commitClick through debouncing listeners. unbind
 * reverses this once, clearing the fields and listeners; a second call throws.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;

    private View backView;
    private View commitView;

    public SignActivity_ViewBinding(SignActivity target) {
        // Searches the whole window's view tree, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        View view;
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", EditText.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ascertain, "method 'commitClick'");
        commitView = view;
        // Debouncing keeps a quick double tap from running commitClick, and so setResult and
        // finish, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.commitClick();
            }
        });
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind hits the check above instead of reaching views that
        // were already released.
        this.target = null;

        target.signature = null;
        target.num = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
