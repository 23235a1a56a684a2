/*
 * Binds the address-list screen's views to the activity's fields and sends taps on the add-address
 * label and the back arrow to the activity's onClick, which tells them apart by id. Each lookup
 * fails at once if the view is missing or has the wrong type. unbind clears the fields and removes
 * both listeners, and may run only once.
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

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  private View view7f0803b2;

  private View view7f080153;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rv_address_manager_list = Utils.findRequiredViewAsType(source, R.id.rv_address_manager_list, "field 'rv_address_manager_list'", RecyclerView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // tv_all_right is both a field and a click target, so one lookup feeds castView and the
    // listener; the quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    view7f0803b2 = view;
    // The debouncing wrapper drops a second tap that arrives before the first is handled, then
    // forwards the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.li_address_manager_list = Utils.findRequiredViewAsType(source, R.id.li_address_manager_list, "field 'li_address_manager_list'", LinearLayout.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address_manager_list = null;
    target.tv_all_middle = null;
    target.tv_all_right = null;
    target.li_address_manager_list = null;
    target.li_list_null = null;

    // Listeners are detached before the references are dropped, because each captures the activity
    // and would otherwise keep it reachable from its view.
    view7f0803b2.setOnClickListener(null);
    view7f0803b2 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
