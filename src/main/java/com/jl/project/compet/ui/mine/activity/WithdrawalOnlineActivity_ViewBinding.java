/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it and assigns it to the matching activity
 * field, and gives four views a debouncing listener that forwards to the activity's onClick.
 * unbind undoes this by nulling the fields and clearing the listeners, and it throws if it is
 * called twice.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class WithdrawalOnlineActivity_ViewBinding implements Unbinder {
    private WithdrawalOnlineActivity target;

    /**
     * Kept only so that unbind can clear their click listeners.
     */
    private View tvLoginPassCodeView;
    private View ivAllBackView;
    private View tvWithdrawalCreateSubmitView;
    private View liWithdrawableSelectView;

    public WithdrawalOnlineActivity_ViewBinding(WithdrawalOnlineActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalOnlineActivity_ViewBinding(final WithdrawalOnlineActivity target, View source) {
        this.target = target;

        target.tv_withdrawal_create_bank = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_create_bank, "field 'tv_withdrawal_create_bank'", TextView.class);
        target.tv_withdraw_create_phone = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_create_phone, "field 'tv_withdraw_create_phone'", TextView.class);
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        target.tv_withdraw_create_config = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_create_config, "field 'tv_withdraw_create_config'", TextView.class);
        target.et_withdraw_create_name = Utils.findRequiredViewAsType(source, R.id.et_withdraw_create_name, "field 'et_withdraw_create_name'", EditText.class);
        target.et_withdraw_create_code = Utils.findRequiredViewAsType(source, R.id.et_withdraw_create_code, "field 'et_withdraw_create_code'", EditText.class);
        View view;
        // This view is both a field and a click target, so it is found once, then cast for the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_login_pass_code, "field 'tv_login_pass_code' and method 'onClick'");
        target.tv_login_pass_code = Utils.castView(view, R.id.tv_login_pass_code, "field 'tv_login_pass_code'", TextView.class);
        tvLoginPassCodeView = view;
        // Quick repeat clicks are filtered out before onClick runs; the activity also checks
        // TimeCompare.isFastClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_withdraw_pic = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_pic, "field 'iv_withdraw_pic'", ImageView.class);
        // The back button has no field, so only its listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        ivAllBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawal_create_submit, "method 'onClick'");
        tvWithdrawalCreateSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_withdrawable_select, "method 'onClick'");
        liWithdrawableSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalOnlineActivity target = this.target;
        // target is set to null first, so a second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means any later use of these views in the activity throws
        // NullPointerException instead of touching a view that is gone.
        target.tv_withdrawal_create_bank = null;
        target.tv_withdraw_create_phone = null;
        target.tv_all_middle = null;
        target.tv_withdraw_create_config = null;
        target.et_withdraw_create_name = null;
        target.et_withdraw_create_code = null;
        target.tv_login_pass_code = null;
        target.iv_withdraw_pic = null;

        // Removing the listeners drops the last links from these views back to the activity.
        tvLoginPassCodeView.setOnClickListener(null);
        tvLoginPassCodeView = null;
        ivAllBackView.setOnClickListener(null);
        ivAllBackView = null;
        tvWithdrawalCreateSubmitView.setOnClickListener(null);
        tvWithdrawalCreateSubmitView = null;
        liWithdrawableSelectView.setOnClickListener(null);
        liWithdrawableSelectView = null;
    }
}
