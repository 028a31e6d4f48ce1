/*
 * Connects ForgetPasswordActivity's fields and click handlers to views in a root view. The
 * constructor fills five view fields and attaches debounced listeners that call codeClick,
 * backClick and commitClick. It keeps the three clickable views so that unbind can remove their
 * listeners and null every field it filled. unbind works once after the constructor; a second call
 * throws.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View viewGetCode;
    private View viewBack;
    private View viewSign;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // get_code is both a field and a click target, so it is looked up once and then cast to
        // TextView; the cast fails with the quoted name if the view has another type.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'codeClick'");
        target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codeClick();
            }
        });
        // These EditTexts get no listener, so only the field is filled and unbind has nothing to
        // detach for them.
        target.code2 = Utils.findRequiredViewAsType(source, R.id.code, "field 'code2'", EditText.class);
        target.edit1 = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'edit1'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etRepassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'etRepassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sign, "method 'commitClick'");
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitClick();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.get_code = null;
        target.code2 = null;
        target.edit1 = null;
        target.etPassword = null;
        target.etRepassword = null;

        // Only the three views that got listeners are kept; removing their listeners frees the
        // inner classes that reference the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
    }
}
