/*
 * Connects CloundCarSubmitActivity to its layout by finding the recipient, address, goods list,
 * freight, total, price, remark and bottom views and storing them in the activity's fields. The
 * back button, the address row and the pay button each get a debounced listener that forwards to
 * the activity's onClick(View). The references to those three views are kept until unbind().
 * unbind() clears every bound field and listener, and it throws if it is called a second time.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class CloundCarSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind() has run; unbind() checks it to reject repeated calls.
   */
  private CloundCarSubmitActivity target;

  /**
   * Clickable views retained only so their listeners can be detached in unbind().
   */
  private View view2131230801;

  private View view2131231388;

  private View view2131231763;

  /**
   * Convenience constructor searching from the activity's decor view, so the layout must already
   * be set.
   */
  public CloundCarSubmitActivity_ViewBinding(CloundCarSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloundCarSubmitActivity_ViewBinding(final CloundCarSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the found view is not of
    // the requested class.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_order_submit_name = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_name, "field 'tv_order_submit_name'", TextView.class);
    target.tv_order_submit_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_phone, "field 'tv_order_submit_phone'", TextView.class);
    target.tv_order_submit_address = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_address, "field 'tv_order_submit_address'", TextView.class);
    target.rv_order_center_goodlist = Utils.findRequiredViewAsType(source, R.id.rv_order_center_goodlist, "field 'rv_order_center_goodlist'", RecyclerView.class);
    target.tv_order_submit_firght = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_firght, "field 'tv_order_submit_firght'", TextView.class);
    target.tv_order_submit_total = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_total, "field 'tv_order_submit_total'", TextView.class);
    target.tv_order_submit_price = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_price, "field 'tv_order_submit_price'", TextView.class);
    // view_bottom is stored as a plain View, so findRequiredView is used without a type cast.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.tv_order_submit_order = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_order, "field 'tv_order_submit_order'", TextView.class);
    target.et_order_submit_remark = Utils.findRequiredViewAsType(source, R.id.et_order_submit_remark, "field 'et_order_submit_remark'", EditText.class);
    // All three click targets share target.onClick, which must branch on p0's id; the debouncing
    // listener ignores a click that lands before it re-enables itself on the next main-thread
    // pass.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row is click-bound only and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.li_order_submit_address, "method 'onClick'");
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_submit_pay, "method 'onClick'");
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloundCarSubmitActivity target = this.target;
    // Guards against a double unbind; the local copy lets the fields be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_order_submit_name = null;
    target.tv_order_submit_phone = null;
    target.tv_order_submit_address = null;
    target.rv_order_center_goodlist = null;
    target.tv_order_submit_firght = null;
    target.tv_order_submit_total = null;
    target.tv_order_submit_price = null;
    target.view_bottom = null;
    target.tv_order_submit_order = null;
    target.et_order_submit_remark = null;

    // Detaching listeners before dropping the view references leaves no listener holding the
    // activity.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
  }
}
