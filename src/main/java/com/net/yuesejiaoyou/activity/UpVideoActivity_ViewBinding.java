/*
 * Binds an UpVideoActivity's views to its fields and sends clicks on three views to its click
 * methods. The constructor looks up each view in a root view, casts and assigns the four fields,
 * and attaches the listeners. It keeps the three clicked views so unbind can detach their
 * listeners. Unbind clears the activity's fields and may run only once per binding.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class UpVideoActivity_ViewBinding implements Unbinder {
    private UpVideoActivity target;

    private View freeVideoView;
    private View rewardVideoView;
    private View backView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public UpVideoActivity_ViewBinding(UpVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpVideoActivity_ViewBinding(UpVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.freevideo, "field 'freevideo' and method 'freeClick'");
        target.freevideo = Utils.castView(view, R.id.freevideo, "field 'freevideo'", ImageView.class);
        freeVideoView = view;
        // DebouncingOnClickListener turns quick repeated taps into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.freeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rewardvideo, "field 'rewardvideo' and method 'rewardClick'");
        target.rewardvideo = Utils.castView(view, R.id.rewardvideo, "field 'rewardvideo'", ImageView.class);
        rewardVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rewardClick();
            }
        });
        target.freevideonumber = Utils.findRequiredViewAsType(source, R.id.freevideonumber, "field 'freevideonumber'", TextView.class);
        target.rewardvideonumber_1 = Utils.findRequiredViewAsType(source, R.id.rewardvideonumber, "field 'rewardvideonumber_1'", TextView.class);
        // bt_back has no field, so only its view is kept, for unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        UpVideoActivity target = this.target;
        // Nulling target before anything else makes a second unbind throw instead of touching
        // views it has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.freevideo = null;
        target.rewardvideo = null;
        target.freevideonumber = null;
        target.rewardvideonumber_1 = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        freeVideoView.setOnClickListener(null);
        freeVideoView = null;
        rewardVideoView.setOnClickListener(null);
        rewardVideoView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
