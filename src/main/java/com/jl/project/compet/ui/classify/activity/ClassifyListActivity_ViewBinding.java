/*
 * Connects ClassifyListActivity to its layout: the constructor finds each view by id, casts it and
 * stores it in the activity's fields, then routes the back button's clicks to onClick. unbind
 * undoes this by clearing those fields and the listener, and works only once per binding object.
 */
package com.jl.project.compet.ui.classify.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyListActivity_ViewBinding implements Unbinder {
  private ClassifyListActivity target;

  private View view7f080153;

  public ClassifyListActivity_ViewBinding(ClassifyListActivity target) {
    // Searches for the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyListActivity_ViewBinding(final ClassifyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.rv_search_result_list = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'rv_search_result_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // The debouncing listener drops clicks that come too close together before it passes the view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyListActivity target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_list_null_text = null;
    target.li_list_null = null;
    target.second_hand_refreshLayout = null;
    target.rv_search_result_list = null;

    // The back button is kept in view7f080153 so that its listener can be detached here.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
