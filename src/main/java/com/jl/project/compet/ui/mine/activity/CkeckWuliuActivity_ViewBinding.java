/*
 * Connects CkeckWuliuActivity to its layout. The constructor looks up the company text, tracking
 * list, title, empty-state layout and its text in source, and routes back clicks to the activity's
 * onClick. unbind clears all five fields and the listener, and it may run only once.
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

public class CkeckWuliuActivity_ViewBinding implements Unbinder {
  private CkeckWuliuActivity target;

  private View ivAllBackView;

  public CkeckWuliuActivity_ViewBinding(CkeckWuliuActivity target) {
    // When only the activity is given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CkeckWuliuActivity_ViewBinding(final CkeckWuliuActivity target, View source) {
    this.target = target;

    View view;
    target.tv_check_company = Utils.findRequiredViewAsType(source, R.id.tv_check_company, "field 'tv_check_company'", TextView.class);
    target.rv_check_list = Utils.findRequiredViewAsType(source, R.id.rv_check_list, "field 'rv_check_list'", RecyclerView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.li_list_null_two = Utils.findRequiredViewAsType(source, R.id.li_list_null_two, "field 'li_list_null_two'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CkeckWuliuActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check_company = null;
    target.rv_check_list = null;
    target.tv_all_middle = null;
    target.li_list_null_two = null;
    target.tv_list_null_text = null;

    // Detaching the listener releases the activity held by the anonymous class.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
