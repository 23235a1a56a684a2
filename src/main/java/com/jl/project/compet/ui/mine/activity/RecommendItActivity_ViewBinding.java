/*
 * Connects RecommendItActivity's fields and click handling to its inflated layout. The constructor
 * looks up each view by resource id and stores the ones the activity declares as fields. It
 * attaches a debouncing click listener to eight views, and all of them forward to the single
 * target.onClick, which tells them apart by the view passed in. Views that only take clicks are
 * kept in private fields of this binder so unbind can detach their listeners. unbind may be called
 * once, after which the activity's bound fields are null.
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

public class RecommendItActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RecommendItActivity target;

  /**
   * Each *_view field keeps a clicked view so unbind can remove its listener; two of them are also
   * assigned to activity fields, and the rest are reached only through this binder.
   */
  private View iv_join_as_second_view;

  private View iv_join_as_first_view;

  private View iv_all_back_view;

  private View li_join_as_type_view;

  private View li_join_as_city_view;

  private View li_join_as_street_view;

  private View tv_join_as_submit_view;

  private View tv_join_as_policy_view;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public RecommendItActivity_ViewBinding(RecommendItActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendItActivity_ViewBinding(final RecommendItActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text only names the binding in that error message.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_join_as_type = Utils.findRequiredViewAsType(source, R.id.tv_join_as_type, "field 'tv_join_as_type'", TextView.class);
    target.tv_join_as_city = Utils.findRequiredViewAsType(source, R.id.tv_join_as_city, "field 'tv_join_as_city'", TextView.class);
    target.tv_join_as_street = Utils.findRequiredViewAsType(source, R.id.tv_join_as_street, "field 'tv_join_as_street'", TextView.class);
    target.et_join_as_code = Utils.findRequiredViewAsType(source, R.id.et_join_as_code, "field 'et_join_as_code'", EditText.class);
    target.et_join_as_link = Utils.findRequiredViewAsType(source, R.id.et_join_as_link, "field 'et_join_as_link'", EditText.class);
    target.et_join_as_phone = Utils.findRequiredViewAsType(source, R.id.et_join_as_phone, "field 'et_join_as_phone'", EditText.class);
    // view_bottom is bound as a plain View, so no type check is made.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.et_join_as_card = Utils.findRequiredViewAsType(source, R.id.et_join_as_card, "field 'et_join_as_card'", EditText.class);
    // The description names both the field and onClick because this one view serves both; castView
    // then checks that it is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_join_as_second, "field 'iv_join_as_second' and method 'onClick'");
    target.iv_join_as_second = Utils.castView(view, R.id.iv_join_as_second, "field 'iv_join_as_second'", ImageView.class);
    iv_join_as_second_view = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick, which
    // receives the clicked view so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_as_first, "field 'iv_join_as_first' and method 'onClick'");
    target.iv_join_as_first = Utils.castView(view, R.id.iv_join_as_first, "field 'iv_join_as_first'", ImageView.class);
    iv_join_as_first_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only receive clicks, so no activity field is assigned and the
    // reference lives only in this binder.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    iv_all_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_join_as_type, "method 'onClick'");
    li_join_as_type_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_join_as_city, "method 'onClick'");
    li_join_as_city_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_join_as_street, "method 'onClick'");
    li_join_as_street_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_as_submit, "method 'onClick'");
    tv_join_as_submit_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_as_policy, "method 'onClick'");
    tv_join_as_policy_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so a second unbind sees null and throws
    // instead of clearing twice.
    RecommendItActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbinding.
    target.tv_all_middle = null;
    target.tv_join_as_type = null;
    target.tv_join_as_city = null;
    target.tv_join_as_street = null;
    target.et_join_as_code = null;
    target.et_join_as_link = null;
    target.et_join_as_phone = null;
    target.view_bottom = null;
    target.et_join_as_card = null;
    target.iv_join_as_second = null;
    target.iv_join_as_first = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured target.
    iv_join_as_second_view.setOnClickListener(null);
    iv_join_as_second_view = null;
    iv_join_as_first_view.setOnClickListener(null);
    iv_join_as_first_view = null;
    iv_all_back_view.setOnClickListener(null);
    iv_all_back_view = null;
    li_join_as_type_view.setOnClickListener(null);
    li_join_as_type_view = null;
    li_join_as_city_view.setOnClickListener(null);
    li_join_as_city_view = null;
    li_join_as_street_view.setOnClickListener(null);
    li_join_as_street_view = null;
    tv_join_as_submit_view.setOnClickListener(null);
    tv_join_as_submit_view = null;
    tv_join_as_policy_view.setOnClickListener(null);
    tv_join_as_policy_view = null;
  }
}
