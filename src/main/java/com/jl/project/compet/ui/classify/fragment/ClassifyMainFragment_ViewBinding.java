/*
 * Connects ClassifyMainFragment's annotated fields and click handler to its layout. The
 * constructor finds three views by id, casts them, and assigns them to the fragment's fields. It
 * also attaches debounced click listeners to the search and news views, and both forward to the
 * fragment's onClick. unbind undoes this: it clears the fragment's fields, detaches the listeners
 * and drops all references. It may run only once per binding.
 */
package com.jl.project.compet.ui.classify.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyMainFragment_ViewBinding implements Unbinder {
  private ClassifyMainFragment target;

  /**
   * References to the clickable views are kept so that unbind can remove their listeners later.
   */
  private View li_fragment_classify_searchView;

  private View iv_classify_newsView;

  public ClassifyMainFragment_ViewBinding(final ClassifyMainFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the requested type. The
    // string names the field in that error.
    target.rv_classify_left_list = Utils.findRequiredViewAsType(source, R.id.rv_classify_left_list, "field 'rv_classify_left_list'", RecyclerView.class);
    target.rv_classify_left_right = Utils.findRequiredViewAsType(source, R.id.rv_classify_left_right, "field 'rv_classify_left_right'", RecyclerView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.li_fragment_classify_search, "method 'onClick'");
    li_fragment_classify_searchView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs, in
    // addition to the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify_news, "method 'onClick'");
    iv_classify_newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyMainFragment target = this.target;
    // A second unbind fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_classify_left_list = null;
    target.rv_classify_left_right = null;
    target.second_hand_refreshLayout = null;

    // Detaching the listeners ensures the views no longer hold the anonymous listeners that
    // reference the fragment.
    li_fragment_classify_searchView.setOnClickListener(null);
    li_fragment_classify_searchView = null;
    iv_classify_newsView.setOnClickListener(null);
    iv_classify_newsView = null;
  }
}
