/*
 * Connects the case edit screen's views to MineCaseEditActivity. The constructor looks up eleven
 * views in the given root and assigns them to the activity's fields: three RecyclerViews, a title,
 * four text inputs, a radio group and two radio buttons. It then sends clicks from five views (the
 * back icon, a load text and three add texts) to the activity's single onClick, which must tell
 * them apart by view id. unbind undoes all of this and can run only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class MineCaseEditActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MineCaseEditActivity target;

    /**
     * Views that were given click listeners, kept so unbind can detach each one; views bound only
     * as fields need no such reference.
     */
    private View view2131231059;
    private View view2131231802;
    private View view2131231797;
    private View view2131231798;
    private View view2131231799;

    public MineCaseEditActivity_ViewBinding(MineCaseEditActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MineCaseEditActivity_ViewBinding(final MineCaseEditActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from the source or the view is
        // not of the requested class; the quoted text names the field in that error message.
        target.rv_mine_case_begin_add = Utils.findRequiredViewAsType(source, R.id.rv_mine_case_begin_add, "field 'rv_mine_case_begin_add'", RecyclerView.class);
        target.rv_mine_case_get_add = Utils.findRequiredViewAsType(source, R.id.rv_mine_case_get_add, "field 'rv_mine_case_get_add'", RecyclerView.class);
        target.rv_mine_case_now_add = Utils.findRequiredViewAsType(source, R.id.rv_mine_case_now_add, "field 'rv_mine_case_now_add'", RecyclerView.class);
        target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
        target.et_mine_case_name = Utils.findRequiredViewAsType(source, R.id.et_mine_case_name, "field 'et_mine_case_name'", EditText.class);
        target.rg_mine_case_sex = Utils.findRequiredViewAsType(source, R.id.rg_mine_case_sex, "field 'rg_mine_case_sex'", RadioGroup.class);
        target.et_mine_case_age = Utils.findRequiredViewAsType(source, R.id.et_mine_case_age, "field 'et_mine_case_age'", EditText.class);
        target.et_mine_case_address = Utils.findRequiredViewAsType(source, R.id.et_mine_case_address, "field 'et_mine_case_address'", EditText.class);
        target.et_mine_case_phone = Utils.findRequiredViewAsType(source, R.id.et_mine_case_phone, "field 'et_mine_case_phone'", EditText.class);
        target.rb_mine_case_man = Utils.findRequiredViewAsType(source, R.id.rb_mine_case_man, "field 'rb_mine_case_man'", RadioButton.class);
        target.rb_mine_case_woman = Utils.findRequiredViewAsType(source, R.id.rb_mine_case_woman, "field 'rb_mine_case_woman'", RadioButton.class);
        // The back icon is not stored on the activity; only its listener is set, and it forwards
        // to onClick.
        view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
        view2131231059 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The load button and the three add buttons below follow the same pattern, and all five
        // views share onClick.
        view = Utils.findRequiredView(source, R.id.tv_mine_case_load, "method 'onClick'");
        view2131231802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_case_add_begin, "method 'onClick'");
        view2131231797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_case_add_get, "method 'onClick'");
        view2131231798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_case_add_now, "method 'onClick'");
        view2131231799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineCaseEditActivity target = this.target;
        // Guards against a second unbind, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be released together with the activity.
        target.rv_mine_case_begin_add = null;
        target.rv_mine_case_get_add = null;
        target.rv_mine_case_now_add = null;
        target.tv_all_middle = null;
        target.et_mine_case_name = null;
        target.rg_mine_case_sex = null;
        target.et_mine_case_age = null;
        target.et_mine_case_address = null;
        target.et_mine_case_phone = null;
        target.rb_mine_case_man = null;
        target.rb_mine_case_woman = null;

        // Each listener is removed before its view reference is dropped, because every anonymous
        // listener holds the activity.
        view2131231059.setOnClickListener(null);
        view2131231059 = null;
        view2131231802.setOnClickListener(null);
        view2131231802 = null;
        view2131231797.setOnClickListener(null);
        view2131231797 = null;
        view2131231798.setOnClickListener(null);
        view2131231798 = null;
        view2131231799.setOnClickListener(null);
        view2131231799 = null;
    }
}
