/*
 * Connects OrderSubmitDetailActivity's view fields to the views with matching ids under a root
 * view, and sends clicks from seven of those views to the activity's single onClick(View). The
 * constructor must run once the layout is in place, since every lookup is required and fails when
 * the id is absent or the view has the wrong type. The fields below keep the click views so unbind
 * can detach their listeners. After unbind, the target's fields are null, the listeners are gone,
 * and a second unbind throws IllegalStateException.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class OrderSubmitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as released,
   * which is how a repeated unbind is detected.
   */
  private OrderSubmitDetailActivity target;

  /**
   * Each of these click-view fields is kept only so unbind can remove the listener. The activity
   * gets a field only for the address row.
   */
  private View liOrderSubmitAddressView;

  private View ivAllBackView;

  private View tvOrderSubmitPayView;

  private View liOrderSubmitLevelView;

  private View liOrderSubmitAgainView;

  private View liOrderSubmitDetailColundYesView;

  private View liOrderSubmitDetailColundNoView;

  public OrderSubmitDetailActivity_ViewBinding(OrderSubmitDetailActivity target) {
    // For an activity, the root is the window's decor view, so any id in the activity's whole
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSubmitDetailActivity_ViewBinding(final OrderSubmitDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the tree or the view cannot be cast
    // to the given class. The quoted text names the member in that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_order_submit_name = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_name, "field 'tv_order_submit_name'", TextView.class);
    target.tv_order_submit_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_phone, "field 'tv_order_submit_phone'", TextView.class);
    target.tv_order_submit_address = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_address, "field 'tv_order_submit_address'", TextView.class);
    target.rv_order_center_goodlist = Utils.findRequiredViewAsType(source, R.id.rv_order_center_goodlist, "field 'rv_order_center_goodlist'", RecyclerView.class);
    target.tv_order_submit_total = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_total, "field 'tv_order_submit_total'", TextView.class);
    target.tv_order_submit_price = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_price, "field 'tv_order_submit_price'", TextView.class);
    target.tv_order_submit_firght = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_firght, "field 'tv_order_submit_firght'", TextView.class);
    target.et_order_submit_remark = Utils.findRequiredViewAsType(source, R.id.et_order_submit_remark, "field 'et_order_submit_remark'", EditText.class);
    // Stored as a plain View, so no cast is checked.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.iv_order_submit_level = Utils.findRequiredViewAsType(source, R.id.iv_order_submit_level, "field 'iv_order_submit_level'", ImageView.class);
    target.iv_order_submit_again = Utils.findRequiredViewAsType(source, R.id.iv_order_submit_again, "field 'iv_order_submit_again'", ImageView.class);
    target.iv_detail_colund_yes = Utils.findRequiredViewAsType(source, R.id.iv_detail_colund_yes, "field 'iv_detail_colund_yes'", ImageView.class);
    target.iv_detail_colund_no = Utils.findRequiredViewAsType(source, R.id.iv_detail_colund_no, "field 'iv_detail_colund_no'", ImageView.class);
    // The address row is both a bound field and a click source. The description names both so an
    // error points at either use.
    view = Utils.findRequiredView(source, R.id.li_order_submit_address, "field 'li_order_submit_address' and method 'onClick'");
    target.li_order_submit_address = Utils.castView(view, R.id.li_order_submit_address, "field 'li_order_submit_address'", LinearLayout.class);
    liOrderSubmitAddressView = view;
    // The anonymous listener holds the final target. A debouncing listener drops rapid repeat
    // clicks, so one tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.li_order_submit_send = Utils.findRequiredViewAsType(source, R.id.li_order_submit_send, "field 'li_order_submit_send'", LinearLayout.class);
    target.li_order_submit_detail_cloud = Utils.findRequiredViewAsType(source, R.id.li_order_submit_detail_cloud, "field 'li_order_submit_detail_cloud'", LinearLayout.class);
    target.tv_order_submit_discount = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_discount, "field 'tv_order_submit_discount'", TextView.class);
    // The back arrow, pay button, level, again and yes/no rows are bound for clicks only. All of
    // them call the same onClick, so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_submit_pay, "method 'onClick'");
    tvOrderSubmitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_order_submit_level, "method 'onClick'");
    liOrderSubmitLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_order_submit_again, "method 'onClick'");
    liOrderSubmitAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_order_submit_detail_colund_yes, "method 'onClick'");
    liOrderSubmitDetailColundYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_order_submit_detail_colund_no, "method 'onClick'");
    liOrderSubmitDetailColundNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second call reaches the
    // throw instead of clearing twice.
    OrderSubmitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to views of a layout that is being torn down.
    target.tv_all_middle = null;
    target.tv_order_submit_name = null;
    target.tv_order_submit_phone = null;
    target.tv_order_submit_address = null;
    target.rv_order_center_goodlist = null;
    target.tv_order_submit_total = null;
    target.tv_order_submit_price = null;
    target.tv_order_submit_firght = null;
    target.et_order_submit_remark = null;
    target.view_bottom = null;
    target.iv_order_submit_level = null;
    target.iv_order_submit_again = null;
    target.iv_detail_colund_yes = null;
    target.iv_detail_colund_no = null;
    target.li_order_submit_address = null;
    target.li_order_submit_send = null;
    target.li_order_submit_detail_cloud = null;
    target.tv_order_submit_discount = null;

    // Removing each listener breaks the path from a view, through its anonymous listener, back to
    // the activity.
    liOrderSubmitAddressView.setOnClickListener(null);
    liOrderSubmitAddressView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    tvOrderSubmitPayView.setOnClickListener(null);
    tvOrderSubmitPayView = null;
    liOrderSubmitLevelView.setOnClickListener(null);
    liOrderSubmitLevelView = null;
    liOrderSubmitAgainView.setOnClickListener(null);
    liOrderSubmitAgainView = null;
    liOrderSubmitDetailColundYesView.setOnClickListener(null);
    liOrderSubmitDetailColundYesView = null;
    liOrderSubmitDetailColundNoView.setOnClickListener(null);
    liOrderSubmitDetailColundNoView = null;
  }
}
