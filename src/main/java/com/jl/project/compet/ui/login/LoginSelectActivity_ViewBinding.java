/*
 * Binding for LoginSelectActivity, which has no view fields, only four click targets. Each view is
 * looked up by id and given a debouncing listener that forwards to the activity's onClick. The
 * views are stored so unbind can detach the listeners once, after which a repeat call throws.
 */
package com.jl.project.compet.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class LoginSelectActivity_ViewBinding implements Unbinder {
    private LoginSelectActivity target;

    private View view2131231059;
    private View view2131231781;
    private View view2131231779;
    private View view2131231780;

    public LoginSelectActivity_ViewBinding(LoginSelectActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginSelectActivity_ViewBinding(final LoginSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so all four buttons must exist in
        // activity_login_select.
        view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        view2131231059 = view;
        // Rapid repeat taps are filtered by the debouncing listener before the activity's onClick
        // is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_select_first, "method 'onClick'");
        view2131231781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_select_second, "method 'onClick'");
        view2131231779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_select_third, "method 'onClick'");
        view2131231780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginSelectActivity target = this.target;
        // After the first unbind, target is null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // No view fields need clearing here; only the four listeners are detached and their views
        // released.
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
        view2131231781.setOnClickListener(null);
        view2131231781 = null;
        view2131231779.setOnClickListener(null);
        view2131231779 = null;
        view2131231780.setOnClickListener(null);
        view2131231780 = null;
    }
}
