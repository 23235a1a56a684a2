/*
 * Binds the views of SystemNewsListActivity to its fields by id and routes the back arrow's clicks
 * to its onClick, and unbind undoes both. The one-argument constructor binds against the
 * activity's window decor view, and unbind may run only once per binding.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNewsListActivity_ViewBinding implements Unbinder {
  private SystemNewsListActivity target;

  private View viewIvAllBack;

  public SystemNewsListActivity_ViewBinding(SystemNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemNewsListActivity_ViewBinding(final SystemNewsListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_system_news_list = Utils.findRequiredViewAsType(source, R.id.rv_system_news_list, "field 'rv_system_news_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    viewIvAllBack = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous one, so a quick double tap reaches onClick once.
    viewIvAllBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemNewsListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.rv_system_news_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
  }
}
