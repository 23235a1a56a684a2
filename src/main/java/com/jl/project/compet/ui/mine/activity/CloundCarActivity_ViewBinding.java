/*
 * Binds the views and click handlers of CloundCarActivity by looking each layout id up under a
 * root view and assigning the result to the activity's fields. Three clickable views get debounced
 * listeners that all forward to the activity's single onClick(View) method. The views are kept in
 * fields so that unbind() can later detach their listeners. The constructor must run once the
 * layout is in place, and unbind() may be called only once, after which the activity's bound
 * fields are null.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloundCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this back to null, which is how a second
   * unbind() call is detected.
   */
  private CloundCarActivity target;

  /**
   * Each click-bound view is kept so unbind() can remove its listener, because the listener
   * captures target.
   */
  private View view2131230801;

  private View view2131231528;

  private View view2131231739;

  /**
   * Uses the window's decor view as the search root, so the lookups succeed only after the
   * activity's layout has been inflated into its window.
   */
  public CloundCarActivity_ViewBinding(CloundCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloundCarActivity_ViewBinding(final CloundCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another type; the quoted text names the field in that message.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_colund_car_list = Utils.findRequiredViewAsType(source, R.id.rv_colund_car_list, "field 'rv_colund_car_list'", RecyclerView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.iv_shop_car_main_select = Utils.findRequiredViewAsType(source, R.id.iv_shop_car_main_select, "field 'iv_shop_car_main_select'", ImageView.class);
    target.tv_clound_car_select = Utils.findRequiredViewAsType(source, R.id.tv_clound_car_select, "field 'tv_clound_car_select'", TextView.class);
    target.tv_clound_top_number = Utils.findRequiredViewAsType(source, R.id.tv_clound_top_number, "field 'tv_clound_top_number'", TextView.class);
    target.tv_shop_car_select_all = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_select_all, "field 'tv_shop_car_select_all'", TextView.class);
    target.tv_cloud_car_total = Utils.findRequiredViewAsType(source, R.id.tv_cloud_car_total, "field 'tv_cloud_car_total'", TextView.class);
    // The back button, the select-all row and the submit button all call target.onClick, so that
    // method must tell them apart by view id; ButterKnife's DebouncingOnClickListener drops extra
    // clicks that arrive before it re-enables itself on the next main-thread pass.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shop_car_main_select, "method 'onClick'");
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clound_car_submit, "method 'onClick'");
    view2131231739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloundCarActivity target = this.target;
    // Unbinding twice fails fast here instead of nulling the fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.rv_colund_car_list = null;
    target.second_hand_refreshLayout = null;
    target.li_list_null = null;
    target.iv_shop_car_main_select = null;
    target.tv_clound_car_select = null;
    target.tv_clound_top_number = null;
    target.tv_shop_car_select_all = null;
    target.tv_cloud_car_total = null;

    // Removing each listener drops the reference from the view back to the activity.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131231739.setOnClickListener(null);
    view2131231739 = null;
  }
}
