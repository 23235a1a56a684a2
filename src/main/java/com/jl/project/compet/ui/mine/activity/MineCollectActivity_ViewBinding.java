/*
 * Binds the saved-products screen to MineCollectActivity. It assigns five views from the given
 * root to the activity's fields, and the back icon forwards its clicks, debounced, to onClick.
 * unbind clears the fields and the listener, and it throws if called a second time.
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
 * 我的收藏
 */
public class MineCollectActivity_ViewBinding implements Unbinder {
    private MineCollectActivity target;

    /**
     * Only the back icon gets a listener, so it is the only view kept for unbind.
     */
    private View view2131231059;

    public MineCollectActivity_ViewBinding(MineCollectActivity target) {
        // Searches the window's decor view, so every id must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another class.
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_system_news_list = Utils.findRequiredViewAsType(source, R.id.rv_system_news_list, "field 'rv_system_news_list'", RecyclerView.class);
        target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
        target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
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
        MineCollectActivity target = this.target;
        // Clearing target first makes any later unbind call fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_middle = null;
        target.refreshLayout = null;
        target.rv_system_news_list = null;
        target.li_list_null = null;
        target.tv_list_null_text = null;

        // Removing the listener drops its hold on the activity.
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
    }
}
