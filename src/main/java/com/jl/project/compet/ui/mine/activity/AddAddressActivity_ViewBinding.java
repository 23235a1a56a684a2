/*
 * Wires the add-address screen's views into the activity's fields and sends taps on five views to
 * the activity's single onClick handler, which tells them apart by view id. The constructor looks
 * up every view under the given root and fails at once if one is missing or has the wrong type.
 * The kept view fields exist only so unbind can later remove their listeners. unbind may run once:
 * it clears the target, so a second call throws.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view7f080153;

  private View view7f0801ad;

  private View view7f0801ac;

  private View view7f0801ae;

  private View view7f0803aa;

  /**
   * Uses the activity's window decor view as the root, so the content layout must already be set
   * when this runs.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_add_address_name = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'et_add_address_name'", EditText.class);
    target.et_add_address_phone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'et_add_address_phone'", EditText.class);
    target.tv_add_address_city = Utils.findRequiredViewAsType(source, R.id.tv_add_address_city, "field 'tv_add_address_city'", TextView.class);
    target.tv_add_address_area = Utils.findRequiredViewAsType(source, R.id.tv_add_address_area, "field 'tv_add_address_area'", TextView.class);
    target.et_add_address_detail = Utils.findRequiredViewAsType(source, R.id.et_add_address_detail, "field 'et_add_address_detail'", EditText.class);
    target.iv_add_address_default = Utils.findRequiredViewAsType(source, R.id.iv_add_address_default, "field 'iv_add_address_default'", ImageView.class);
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    // The local view is reused for each clickable view, and the field copy is what unbind clears
    // later.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // The debouncing wrapper drops a second tap that arrives before the first has been handled,
    // then forwards the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_add_address_city, "method 'onClick'");
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_add_address_area, "method 'onClick'");
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_add_address_default, "method 'onClick'");
    view7f0801ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address_submit, "method 'onClick'");
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of unbind still reach the
    // activity.
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_add_address_name = null;
    target.et_add_address_phone = null;
    target.tv_add_address_city = null;
    target.tv_add_address_area = null;
    target.et_add_address_detail = null;
    target.iv_add_address_default = null;
    target.view_bottom = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise stay attached to its view.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
  }
}
