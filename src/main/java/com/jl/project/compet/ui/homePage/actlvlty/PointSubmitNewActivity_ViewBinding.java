/*
 * Connects PointSubmitNewActivity to its layout: the constructor looks up each view in the given
 * root, assigns it to the matching activity field, and attaches click listeners that forward to
 * the activity's onClick. unbind reverses this, clearing the fields and listeners so the views no
 * longer reference the activity or the other way round. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity's content view is set.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class PointSubmitNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private PointSubmitNewActivity target;

    /**
     * Views that carry listeners are kept so unbind can detach them: view7f080153 is the back
     * button, view7f080205 the address row and view7f0804ac the submit button.
     */
    private View view7f080153;
    private View view7f080205;
    private View view7f0804ac;

    public PointSubmitNewActivity_ViewBinding(PointSubmitNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PointSubmitNewActivity_ViewBinding(final PointSubmitNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from source or the view has another
        // type; the quoted string names the field in that error.
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        target.tv_order_submit_name = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_name, "field 'tv_order_submit_name'", TextView.class);
        target.tv_order_submit_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_phone, "field 'tv_order_submit_phone'", TextView.class);
        target.tv_order_submit_address = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_address, "field 'tv_order_submit_address'", TextView.class);
        target.rv_order_center_list = Utils.findRequiredViewAsType(source, R.id.rv_order_center_list, "field 'rv_order_center_list'", RecyclerView.class);
        target.tv_point_submit_total = Utils.findRequiredViewAsType(source, R.id.tv_point_submit_total, "field 'tv_point_submit_total'", TextView.class);
        target.tv_point_submit_end_total = Utils.findRequiredViewAsType(source, R.id.tv_point_submit_end_total, "field 'tv_point_submit_end_total'", TextView.class);
        target.tv_point_submit_freight = Utils.findRequiredViewAsType(source, R.id.tv_point_submit_freight, "field 'tv_point_submit_freight'", TextView.class);
        target.tv_point_order_show = Utils.findRequiredViewAsType(source, R.id.tv_point_order_show, "field 'tv_point_order_show'", TextView.class);
        target.et_order_submit_remark = Utils.findRequiredViewAsType(source, R.id.et_order_submit_remark, "field 'et_order_submit_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        view7f080153 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself,
        // and all three views route into the single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_point_submit_next, "method 'onClick'");
        view7f0804ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_order_submit_address, "method 'onClick'");
        view7f080205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PointSubmitNewActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_all_middle = null;
        target.tv_order_submit_name = null;
        target.tv_order_submit_phone = null;
        target.tv_order_submit_address = null;
        target.rv_order_center_list = null;
        target.tv_point_submit_total = null;
        target.tv_point_submit_end_total = null;
        target.tv_point_submit_freight = null;
        target.tv_point_order_show = null;
        target.et_order_submit_remark = null;

        // Listeners are removed before the references are dropped, so the anonymous listeners no
        // longer keep the activity reachable from the views.
        view7f080153.setOnClickListener(null);
        view7f080153 = null;
        view7f0804ac.setOnClickListener(null);
        view7f0804ac = null;
        view7f080205.setOnClickListener(null);
        view7f080205 = null;
    }
}
