/*
 * Binds the case list screen to MineCaseListActivity. It assigns six views from the given root to
 * the activity's fields, and the back icon and the right-hand title text send their clicks to its
 * onClick. unbind clears those fields and listeners, and it can be called only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 慢病资料列表
 */
public class MineCaseListActivity_ViewBinding implements Unbinder {
    private MineCaseListActivity target;

    private View view2131231059;
    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View view2131231666;

    public MineCaseListActivity_ViewBinding(MineCaseListActivity target) {
        // The decor view is the search root, so every id must be present in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MineCaseListActivity_ViewBinding(final MineCaseListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
        target.rv_case_list = Utils.findRequiredViewAsType(source, R.id.rv_case_list, "field 'rv_case_list'", RecyclerView.class);
        target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
        target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
        // The right-hand title text is both a field and a click target. It is found once as a
        // plain View, cast to TextView for the field, and reused for the listener; castView throws
        // if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
        target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
        view2131231666 = view;
        // The debouncing listener ignores repeat clicks until the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
    public void unbind() {
        MineCaseListActivity target = this.target;
        // A second unbind throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_middle = null;
        target.second_hand_refreshLayout = null;
        target.rv_case_list = null;
        target.li_list_null = null;
        target.tv_list_null_text = null;
        target.tv_all_right = null;

        // Listeners are detached before the view references are dropped, since each listener holds
        // the activity.
        view2131231666.setOnClickListener(null);
        view2131231666 = null;
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
    }
}
