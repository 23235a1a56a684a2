/*
 * Fills TransferAccountsActivity's view fields from a source view and routes clicks on
 * tv_all_right and iv_all_back to the activity's onClick. The constructor does all lookups and
 * listener setup in one pass. unbind reverses this by nulling every field and removing both
 * listeners, and it may run only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferAccountsActivity_ViewBinding implements Unbinder {
    private TransferAccountsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners later.
     */
    private View view2131231059;
    private View view2131231666;

    @UiThread
    public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        // tv_all_right is both a field and a click target, so it is looked up once, cast, kept in
        // view2131231666 and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
        target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
        view2131231666 = view;
        // The listener captures the activity, and DebouncingOnClickListener ignores a click that
        // follows too closely on an earlier one before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_trans_account_out = Utils.findRequiredViewAsType(source, R.id.tv_trans_account_out, "field 'tv_trans_account_out'", TextView.class);
        target.tv_trans_account_in = Utils.findRequiredViewAsType(source, R.id.tv_trans_account_in, "field 'tv_trans_account_in'", TextView.class);
        target.tv_trans_account_use = Utils.findRequiredViewAsType(source, R.id.tv_trans_account_use, "field 'tv_trans_account_use'", TextView.class);
        target.rv_mine_bonus_middle = Utils.findRequiredViewAsType(source, R.id.rv_mine_bonus_middle, "field 'rv_mine_bonus_middle'", RecyclerView.class);
        target.view_mine_bonus_pager = Utils.findRequiredViewAsType(source, R.id.view_mine_bonus_pager, "field 'view_mine_bonus_pager'", ViewPager.class);
        target.rl_mine_bonus_view = Utils.findRequiredViewAsType(source, R.id.rl_mine_bonus_view, "field 'rl_mine_bonus_view'", RelativeLayout.class);
        target.rv_transfer_account_middle = Utils.findRequiredViewAsType(source, R.id.rv_transfer_account_middle, "field 'rv_transfer_account_middle'", RelativeLayout.class);
        // iv_all_back has no field in the activity, so only its click binding is made.
        view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        view2131231059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferAccountsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_middle = null;
        target.tv_all_right = null;
        target.refreshLayout = null;
        target.tv_trans_account_out = null;
        target.tv_trans_account_in = null;
        target.tv_trans_account_use = null;
        target.rv_mine_bonus_middle = null;
        target.view_mine_bonus_pager = null;
        target.rl_mine_bonus_view = null;
        target.rv_transfer_account_middle = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        view2131231666.setOnClickListener(null);
        view2131231666 = null;
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
    }
}
