/*
 * Connects BindingPhoneActivity's two input fields and three labels to their layout views, sends
 * taps on the code, bind and back views to its onClick, and undoes both in unbind. The code label
 * is both a field and a click target; the bind and back views only get listeners. Each clicked
 * view is kept in a private field so unbind can detach its listener. unbind works once and throws
 * on a second call.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws if the id is missing from source, and typed lookups also throw if the
     * view has another class, so the layout and the activity's fields must stay in step.
     */
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;
        target.et_binding_phone_phone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone_phone, "field 'et_binding_phone_phone'", EditText.class);
        target.et_binding_phone_code = Utils.findRequiredViewAsType(source, R.id.et_binding_phone_code, "field 'et_binding_phone_code'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_binding_phone_code, "field 'tv_binding_phone_code' and method 'onClick'");
        target.tv_binding_phone_code = Utils.castView(view, R.id.tv_binding_phone_code, "field 'tv_binding_phone_code'", TextView.class);
        tvBindingPhoneCodeView = view;
        // All three debounced listeners call the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_binding_top_name = Utils.findRequiredViewAsType(source, R.id.tv_binding_top_name, "field 'tv_binding_top_name'", TextView.class);
        target.tv_binding_top_title = Utils.findRequiredViewAsType(source, R.id.tv_binding_top_title, "field 'tv_binding_top_title'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_binding_phone_bind, "method 'onClick'");
        tvBindingPhoneBindView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        ivAllBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before clearing makes a second unbind throw instead of repeating the
        // work.
        BindingPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_binding_phone_phone = null;
        target.et_binding_phone_code = null;
        target.tv_binding_phone_code = null;
        target.tv_binding_top_name = null;
        target.tv_binding_top_title = null;

        // Detaching each listener drops the activity reference that the listener captured and the
        // view held.
        tvBindingPhoneCodeView.setOnClickListener(null);
        tvBindingPhoneCodeView = null;
        tvBindingPhoneBindView.setOnClickListener(null);
        tvBindingPhoneBindView = null;
        ivAllBackView.setOnClickListener(null);
        ivAllBackView = null;
    }

    /**
     * Clicked views kept only so unbind can clear their listeners.
     */
    private View tvBindingPhoneCodeView;
    private View tvBindingPhoneBindView;
    private View ivAllBackView;
}
