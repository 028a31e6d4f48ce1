/*
 * Connects ShareActivity to its layout. The constructor finds each required view by id under the
 * source view, stores it in the activity's fields, and attaches click listeners that forward to
 * the activity's handler methods. The views that get listeners are also kept here so that unbind
 * can detach them. unbind clears the activity fields and those listeners and may be called only
 * once per binding.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private ShareActivity target;

    private View infoView;
    private View backView;
    private View shareView;
    private View detailView;
    private View tixianView;

    public ShareActivity_ViewBinding(ShareActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvPerson'", TextView.class);
        // tv_info is both a field and a click target, so it is looked up once and then cast,
        // rather than found twice.
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'infoClick'");
        target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        infoView = view;
        // The debouncing listener keeps a burst of quick taps from calling infoClick, and the
        // request it may start, once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.infoClick();
            }
        });
        target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", TextView.class);
        target.tvGril = Utils.findRequiredViewAsType(source, R.id.tv_gril, "field 'tvGril'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'tuiguangClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tuiguangClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'quyuClick'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.quyuClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'jiangliClick'");
        tixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jiangliClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of touching fields that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMoney = null;
        target.tvPerson = null;
        target.tvInfo = null;
        target.tvBoy = null;
        target.tvGril = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point back to the activity.
        infoView.setOnClickListener(null);
        infoView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        tixianView.setOnClickListener(null);
        tixianView = null;
    }
}
