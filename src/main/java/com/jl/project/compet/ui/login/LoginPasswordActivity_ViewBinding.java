/*
 * Hand-written binding for ButterKnife that connects LoginPasswordActivity's three input views and
 * its click targets. The constructor looks up each view by id in the source view, assigns the
 * activity's fields, and attaches a debouncing listener that forwards every tap to the activity's
 * single onClick. That onClick then tells the taps apart by view id. unbind reverses all of this
 * exactly once.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
    private LoginPasswordActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can detach its listener; the numeric
     * suffixes are just the field names.
     */
    private View view2131231059;
    private View view2131231775;
    private View view2131231773;
    private View view2131231183;
    private View view2131231774;
    private View view2131231781;
    private View view2131231772;

    public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
        // Uses the window's decor view as the search root, so the content layout has to be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.et_login_pass_account = Utils.findRequiredViewAsType(source, R.id.et_login_pass_account, "field 'et_login_pass_account'", EditText.class);
        target.et_login_pass_pass = Utils.findRequiredViewAsType(source, R.id.et_login_pass_pass, "field 'et_login_pass_pass'", EditText.class);
        target.iv_login_pass_select = Utils.findRequiredViewAsType(source, R.id.iv_login_pass_select, "field 'iv_login_pass_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        view2131231059 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick,
        // which forwards the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pass_submit, "method 'onClick'");
        view2131231775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_phone_code, "method 'onClick'");
        view2131231773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_login_pass_select, "method 'onClick'");
        view2131231183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pass_yinsi, "method 'onClick'");
        view2131231774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_select_third, "method 'onClick'");
        view2131231781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pass_forget, "method 'onClick'");
        view2131231772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPasswordActivity target = this.target;
        // The guard makes unbind single-use; a second call throws instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are nulled so the activity no longer holds views after unbinding.
        target.et_login_pass_account = null;
        target.et_login_pass_pass = null;
        target.iv_login_pass_select = null;

        // Removing each listener drops the anonymous class's reference to the activity before the
        // stored view is released.
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
        view2131231775.setOnClickListener(null);
        view2131231775 = null;
        view2131231773.setOnClickListener(null);
        view2131231773 = null;
        view2131231183.setOnClickListener(null);
        view2131231183 = null;
        view2131231774.setOnClickListener(null);
        view2131231774 = null;
        view2131231781.setOnClickListener(null);
        view2131231781 = null;
        view2131231772.setOnClickListener(null);
        view2131231772 = null;
    }
}
