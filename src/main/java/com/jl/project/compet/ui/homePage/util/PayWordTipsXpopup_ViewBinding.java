/*
 * ButterKnife binding for PayWordTipsXpopup. The constructor looks up the three clickable views
 * under the given root and gives each a debouncing listener that forwards to target.onCLick. The
 * views are kept in fields so that unbind can detach those listeners and drop every reference.
 */
package com.jl.project.compet.ui.homePage.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class PayWordTipsXpopup_ViewBinding implements Unbinder {
    private PayWordTipsXpopup target;

    public PayWordTipsXpopup_ViewBinding(PayWordTipsXpopup target) {
        // Uses the popup itself as the root view to search for the bound ids.
        this(target, target);
    }

    public PayWordTipsXpopup_ViewBinding(PayWordTipsXpopup target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the quoted text names the handler in
        // that error. DebouncingOnClickListener drops taps that come in too soon after one it has
        // just handled.
        view2131231898 = Utils.findRequiredView(source, R.id.tv_pay_word_after, "method 'onCLick'");
        view2131231898.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
        view2131231899 = Utils.findRequiredView(source, R.id.tv_pay_word_now, "method 'onCLick'");
        view2131231899.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
        view2131231107 = Utils.findRequiredView(source, R.id.iv_pay_word_cancel, "method 'onCLick'");
        view2131231107.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCLick(clicked);
            }
        });
    }

    /**
     * Each field is named after its view's resource id number and is kept only so unbind can reach
     * the view.
     */
    private View view2131231107;
    private View view2131231898;
    private View view2131231899;

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind call fail here instead of touching fields
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231898.setOnClickListener(null);
        view2131231898 = null;
        view2131231899.setOnClickListener(null);
        view2131231899 = null;
        view2131231107.setOnClickListener(null);
        view2131231107 = null;
    }
}
