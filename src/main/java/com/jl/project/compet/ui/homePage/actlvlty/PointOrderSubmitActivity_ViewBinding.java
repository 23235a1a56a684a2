/*
 * Binds PointOrderSubmitActivity's annotated view fields and its three click targets to the
 * inflated layout, and releases them again. The one-argument constructor uses the activity
 * window's decor view as the root; the two-argument one fills each field through
 * Utils.findRequiredViewAsType. The back arrow, the address row and the submit button each get a
 * debouncing listener that forwards to the activity's single onClick, which then branches on the
 * view id. Each clickable view is kept in its own field so unbind can detach its listener later.
 * unbind may run only once: it nulls target first, then clears every bound field and removes the
 * three listeners.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PointOrderSubmitActivity_ViewBinding implements Unbinder {
  private PointOrderSubmitActivity target;

  /**
   * Back arrow, kept to detach its listener in unbind.
   */
  private View view7f080153;

  /**
   * Address row, kept to detach its listener in unbind.
   */
  private View view7f080205;

  /**
   * Submit button, kept to detach its listener in unbind.
   */
  private View view7f0804bf;

  @UiThread
  public PointOrderSubmitActivity_ViewBinding(PointOrderSubmitActivity target) {
    // Views are searched under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointOrderSubmitActivity_ViewBinding(final PointOrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent or has another type, so no bound
    // field is left null after construction.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_order_submit_name = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_name, "field 'tv_order_submit_name'", TextView.class);
    target.tv_order_submit_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_phone, "field 'tv_order_submit_phone'", TextView.class);
    target.tv_order_submit_address = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_address, "field 'tv_order_submit_address'", TextView.class);
    target.rv_shop_car_list_image = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_list_image, "field 'rv_shop_car_list_image'", RoundedImageView.class);
    target.tv_order_submit_good_name = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_good_name, "field 'tv_order_submit_good_name'", TextView.class);
    target.tv_order_submit_good_unit = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_good_unit, "field 'tv_order_submit_good_unit'", TextView.class);
    target.tv_order_submit_number = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_number, "field 'tv_order_submit_number'", TextView.class);
    target.tv_order_submit_firght = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_firght, "field 'tv_order_submit_firght'", TextView.class);
    target.tv_points_order_all = Utils.findRequiredViewAsType(source, R.id.tv_points_order_all, "field 'tv_points_order_all'", TextView.class);
    target.tv_point_order_show = Utils.findRequiredViewAsType(source, R.id.tv_point_order_show, "field 'tv_point_order_show'", TextView.class);
    target.et_points_submit_remark = Utils.findRequiredViewAsType(source, R.id.et_points_submit_remark, "field 'et_points_submit_remark'", EditText.class);
    // All three click targets call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // The debouncing listener drops a second click arriving right after the first before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on the address row opens the address picker through the activity's onClick.
    view = Utils.findRequiredView(source, R.id.li_order_submit_address, "method 'onClick'");
    view7f080205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on the submit button posts the order through the activity's onClick once an address is
    // set.
    view = Utils.findRequiredView(source, R.id.tv_points_order_submit, "method 'onClick'");
    view7f0804bf = view;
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
    PointOrderSubmitActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_order_submit_name = null;
    target.tv_order_submit_phone = null;
    target.tv_order_submit_address = null;
    target.rv_shop_car_list_image = null;
    target.tv_order_submit_good_name = null;
    target.tv_order_submit_good_unit = null;
    target.tv_order_submit_number = null;
    target.tv_order_submit_firght = null;
    target.tv_points_order_all = null;
    target.tv_point_order_show = null;
    target.et_points_submit_remark = null;

    // Removing the listeners stops the views from holding references to the released activity.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
    view7f0804bf.setOnClickListener(null);
    view7f0804bf = null;
  }
}
