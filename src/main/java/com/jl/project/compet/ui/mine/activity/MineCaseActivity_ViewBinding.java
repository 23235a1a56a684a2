/*
 * Connects MineCaseActivity to its layout. Eleven views are found by id and stored in the
 * activity's fields, and five more only get click listeners that forward to its onClick. unbind
 * nulls those fields and removes the five listeners, and it can run only once. The one-argument
 * constructor reads views from the window's decor view, so the content view must already be set.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class MineCaseActivity_ViewBinding implements Unbinder {
  private MineCaseActivity target;

  /**
   * These views are held only so unbind can remove their listeners; the activity gets no field for
   * them.
   */
  private View ivAllBackView;
  private View tvMineCaseAddBeginView;
  private View tvMineCaseAddGetView;
  private View tvMineCaseAddNowView;
  private View tvMineCaseLoadView;

  public MineCaseActivity_ViewBinding(MineCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCaseActivity_ViewBinding(final MineCaseActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw IllegalStateException,
    // naming the field from the string argument.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_mine_case_name = Utils.findRequiredViewAsType(source, R.id.et_mine_case_name, "field 'et_mine_case_name'", EditText.class);
    target.rg_mine_case_sex = Utils.findRequiredViewAsType(source, R.id.rg_mine_case_sex, "field 'rg_mine_case_sex'", RadioGroup.class);
    target.et_mine_case_age = Utils.findRequiredViewAsType(source, R.id.et_mine_case_age, "field 'et_mine_case_age'", EditText.class);
    target.et_mine_case_address = Utils.findRequiredViewAsType(source, R.id.et_mine_case_address, "field 'et_mine_case_address'", EditText.class);
    target.li_mine_case_begin_add = Utils.findRequiredViewAsType(source, R.id.li_mine_case_begin_add, "field 'li_mine_case_begin_add'", LinearLayout.class);
    target.li_mine_case_get_add = Utils.findRequiredViewAsType(source, R.id.li_mine_case_get_add, "field 'li_mine_case_get_add'", LinearLayout.class);
    target.li_mine_case_now_add = Utils.findRequiredViewAsType(source, R.id.li_mine_case_now_add, "field 'li_mine_case_now_add'", LinearLayout.class);
    target.et_mine_case_phone = Utils.findRequiredViewAsType(source, R.id.et_mine_case_phone, "field 'et_mine_case_phone'", EditText.class);
    target.rb_mine_case_man = Utils.findRequiredViewAsType(source, R.id.rb_mine_case_man, "field 'rb_mine_case_man'", RadioButton.class);
    target.rb_mine_case_woman = Utils.findRequiredViewAsType(source, R.id.rb_mine_case_woman, "field 'rb_mine_case_woman'", RadioButton.class);
    // Each of the five click views follows one pattern: it is found by id, remembered for unbind,
    // and given a DebouncingOnClickListener. That listener ignores rapid repeat taps and passes
    // the view to onClick, which tells the views apart by id.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_mine_case_add_begin, tv_mine_case_add_get and tv_mine_case_add_now are click targets
    // only. The li_mine_case_*_add layouts bound above are separate views with matching names.
    view = Utils.findRequiredView(source, R.id.tv_mine_case_add_begin, "method 'onClick'");
    tvMineCaseAddBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_case_add_get, "method 'onClick'");
    tvMineCaseAddGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_case_add_now, "method 'onClick'");
    tvMineCaseAddNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_mine_case_load also forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_mine_case_load, "method 'onClick'");
    tvMineCaseLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineCaseActivity target = this.target;
    // Throws when unbind is called a second time, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null, so any later access to them throws
    // NullPointerException.
    target.tv_all_middle = null;
    target.et_mine_case_name = null;
    target.rg_mine_case_sex = null;
    target.et_mine_case_age = null;
    target.et_mine_case_address = null;
    target.li_mine_case_begin_add = null;
    target.li_mine_case_get_add = null;
    target.li_mine_case_now_add = null;
    target.et_mine_case_phone = null;
    target.rb_mine_case_man = null;
    target.rb_mine_case_woman = null;

    // Removing the listeners drops the views' references back to the activity.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    tvMineCaseAddBeginView.setOnClickListener(null);
    tvMineCaseAddBeginView = null;
    tvMineCaseAddGetView.setOnClickListener(null);
    tvMineCaseAddGetView = null;
    tvMineCaseAddNowView.setOnClickListener(null);
    tvMineCaseAddNowView = null;
    tvMineCaseLoadView.setOnClickListener(null);
    tvMineCaseLoadView = null;
  }
}
