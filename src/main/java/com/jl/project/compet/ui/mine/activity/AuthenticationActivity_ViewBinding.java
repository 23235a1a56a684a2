/*
 * Connects the authentication screen's layout views to fields on AuthenticationActivity, sends
 * taps on nine views to its single onClick method, and undoes both in unbind. The constructor
 * looks up each id under the given root and fills fourteen fields. Three of the clicked views are
 * also fields; the other six only get listeners. Every clicked view is kept in a private field so
 * unbind can detach its listener later. The binding must be built after the activity's layout is
 * set, and unbind works once: a second call throws.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the
     * activity's whole window hierarchy.
     */
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent, and the quoted text names the field or
     * method in that error. Typed lookups also throw if the view is not of the stated class. A
     * layout change that drops or retypes one of these views therefore fails here, at binding
     * time.
     */
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
        this.target = target;
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        target.et_authentication_name = Utils.findRequiredViewAsType(source, R.id.et_authentication_name, "field 'et_authentication_name'", EditText.class);
        target.et_authentication_card = Utils.findRequiredViewAsType(source, R.id.et_authentication_card, "field 'et_authentication_card'", EditText.class);
        target.et_authentication_phone = Utils.findRequiredViewAsType(source, R.id.et_authentication_phone, "field 'et_authentication_phone'", EditText.class);
        // Looked up untyped first so the same View instance can be cast into the field and also
        // given a click listener.
        View view = Utils.findRequiredView(source, R.id.tv_login_pass_code, "field 'tv_login_pass_code' and method 'onClick'");
        target.tv_login_pass_code = Utils.castView(view, R.id.tv_login_pass_code, "field 'tv_login_pass_code'", TextView.class);
        tvLoginPassCodeView = view;
        // ButterKnife's debouncing guard is shared by all such listeners and drops further clicks
        // until the main thread has handled the current one. A rapid double tap on any of these
        // views therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same onClick, which has to tell the views apart by
                // the passed view's id.
                target.onClick(p0);
            }
        });
        target.et_authentication_code = Utils.findRequiredViewAsType(source, R.id.et_authentication_code, "field 'et_authentication_code'", EditText.class);
        target.rv_authentication_first = Utils.findRequiredViewAsType(source, R.id.rv_authentication_first, "field 'rv_authentication_first'", RoundedImageView.class);
        target.rv_authentication_second = Utils.findRequiredViewAsType(source, R.id.rv_authentication_second, "field 'rv_authentication_second'", RoundedImageView.class);
        target.iv_authentication_long = Utils.findRequiredViewAsType(source, R.id.iv_authentication_long, "field 'iv_authentication_long'", ImageView.class);
        target.iv_authentication_long_not = Utils.findRequiredViewAsType(source, R.id.iv_authentication_long_not, "field 'iv_authentication_long_not'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_authentication_start, "field 'tv_authentication_start' and method 'onClick'");
        target.tv_authentication_start = Utils.castView(view1, R.id.tv_authentication_start, "field 'tv_authentication_start'", TextView.class);
        tvAuthenticationStartView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_authentication_end, "field 'tv_authentication_end' and method 'onClick'");
        target.tv_authentication_end = Utils.castView(view2, R.id.tv_authentication_end, "field 'tv_authentication_end'", TextView.class);
        tvAuthenticationEndView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.li_authentication_code = Utils.findRequiredViewAsType(source, R.id.li_authentication_code, "field 'li_authentication_code'", LinearLayout.class);
        // Bound as a plain View with no cast, so a view of any type with this id is accepted.
        target.view_authentication_code = Utils.findRequiredView(source, R.id.view_authentication_code, "field 'view_authentication_code'");
        // From here on the clicked views have no field on the activity; only this binding keeps
        // them, so that unbind can clear their listeners.
        View view3 = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        ivAllBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_authentication_card_first, "method 'onClick'");
        rlAuthenticationCardFirstView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.rl_authentication_card_second, "method 'onClick'");
        rlAuthenticationCardSecondView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.li_authentication_long, "method 'onClick'");
        liAuthenticationLongView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.li_authentication_long_not, "method 'onClick'");
        liAuthenticationLongNotView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_authentication_bing, "method 'onClick'");
        tvAuthenticationBingView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying and then nulling target first makes a repeat call hit the throw instead of
        // clearing fields that are already null.
        AuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree; any code reading
        // these fields after unbind sees null.
        target.tv_all_middle = null;
        target.et_authentication_name = null;
        target.et_authentication_card = null;
        target.et_authentication_phone = null;
        target.tv_login_pass_code = null;
        target.et_authentication_code = null;
        target.rv_authentication_first = null;
        target.rv_authentication_second = null;
        target.iv_authentication_long = null;
        target.iv_authentication_long_not = null;
        target.tv_authentication_start = null;
        target.tv_authentication_end = null;
        target.li_authentication_code = null;
        target.view_authentication_code = null;

        // Removing each listener drops the anonymous listener, and with it the captured activity
        // reference, from the view.
        tvLoginPassCodeView.setOnClickListener(null);
        tvLoginPassCodeView = null;
        tvAuthenticationStartView.setOnClickListener(null);
        tvAuthenticationStartView = null;
        tvAuthenticationEndView.setOnClickListener(null);
        tvAuthenticationEndView = null;
        ivAllBackView.setOnClickListener(null);
        ivAllBackView = null;
        rlAuthenticationCardFirstView.setOnClickListener(null);
        rlAuthenticationCardFirstView = null;
        rlAuthenticationCardSecondView.setOnClickListener(null);
        rlAuthenticationCardSecondView = null;
        liAuthenticationLongView.setOnClickListener(null);
        liAuthenticationLongView = null;
        liAuthenticationLongNotView.setOnClickListener(null);
        liAuthenticationLongNotView = null;
        tvAuthenticationBingView.setOnClickListener(null);
        tvAuthenticationBingView = null;
    }

    /**
     * Clicked views kept only for unbind. They are set in the constructor and nulled after their
     * listeners are removed.
     */
    private View tvLoginPassCodeView;
    private View tvAuthenticationStartView;
    private View tvAuthenticationEndView;
    private View ivAllBackView;
    private View rlAuthenticationCardFirstView;
    private View rlAuthenticationCardSecondView;
    private View liAuthenticationLongView;
    private View liAuthenticationLongNotView;
    private View tvAuthenticationBingView;
}
