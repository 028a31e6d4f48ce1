/*
 * Binds the edit-profile screen's views to its activity. The constructor looks up the avatar image
 * and seven clickable rows or buttons in the given root view. It stores the image in the
 * activity's ivAvater field and wires each clickable view to one activity handler through a
 * debounced listener. The clickable views are kept in fields so that unbind can detach their
 * listeners later. unbind works once after the constructor; a second call throws because target is
 * already null.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class EditActivity_ViewBinding implements Unbinder {
    private EditActivity target;

    private View viewNickname;
    private View viewLabel;
    private View viewPersonality;
    private View viewPhonenum;
    private View viewAvater;
    private View viewBack;
    private View viewSubmit;

    public EditActivity_ViewBinding(EditActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public EditActivity_ViewBinding(final EditActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when an id is absent from the root, and the quoted string
        // names the field or method in that error.
        target.ivAvater = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivAvater'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'nickClick'");
        viewNickname = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a rapid double tap reaches nickClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nickClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_label, "method 'labelClick'");
        viewLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.labelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personality, "method 'signClick'");
        viewPersonality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phonenum, "method 'phoneClick'");
        viewPhonenum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_avater, "method 'showPhotoMenu'");
        viewAvater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPhotoMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvater = null;

        // Removing each listener drops the anonymous inner class that references the activity, so
        // these views no longer keep the activity reachable.
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewLabel.setOnClickListener(null);
        viewLabel = null;
        viewPersonality.setOnClickListener(null);
        viewPersonality = null;
        viewPhonenum.setOnClickListener(null);
        viewPhonenum = null;
        viewAvater.setOnClickListener(null);
        viewAvater = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
