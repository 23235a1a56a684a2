/*
 * The constructor writes five views into the activity's fields and gives the back arrow a
 * debounced listener that forwards to onClick. unbind nulls those fields, detaches that one
 * listener through the privately kept view and throws if called again.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's views by id and routes back-button clicks to onClick; unbind reverses every
 * assignment.
 */
public class RecommendMainActivity_ViewBinding implements Unbinder {
  private RecommendMainActivity target;

  /**
   * The back arrow has no activity field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View viewIvAllBack;

  @UiThread
  public RecommendMainActivity_ViewBinding(RecommendMainActivity target) {
    // The decor view is the search root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendMainActivity_ViewBinding(final RecommendMainActivity target, View source) {
    this.target = target;

    View view;
    target.rv_recommend_list = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rv_recommend_list'", RecyclerView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // A missing iv_all_back throws IllegalStateException with the quoted description in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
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
    RecommendMainActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend_list = null;
    target.second_hand_refreshLayout = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.tv_all_middle = null;

    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
  }
}
