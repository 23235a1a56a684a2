/*
 * Wires JoinAsActivity's form to its layout. The constructor looks up twelve views into target
 * fields and attaches click listeners to eight views, and every listener forwards to the one
 * target.onClick. unbind undoes both steps. The eight listener-bearing views are also kept in this
 * object's own fields, because five of them have no field on target and unbind needs every one to
 * detach its listener.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Binds the join form's views by id and routes the listed clicks to onClick; unbind reverses every
 * assignment.
 */
public class JoinAsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the bindings as already released.
   */
  private JoinAsActivity target;

  /**
   * Each of these eight fields holds a view that got a listener, so unbind can remove it even
   * where target has no field for that view.
   */
  private View viewIvAllBack;

  private View viewIvJoinAsFirst;

  private View viewIvJoinAsSecond;

  private View viewLiJoinAsType;

  private View viewLiJoinAsCity;

  private View viewLiJoinAsStreet;

  private View viewTvJoinAsPolicy;

  private View viewTvJoinAsSubmit;

  @UiThread
  public JoinAsActivity_ViewBinding(JoinAsActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinAsActivity_ViewBinding(final JoinAsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, before it is saved into the matching view field
    // of this object.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    view = Utils.findRequiredView(source, R.id.iv_join_as_first, "field 'iv_join_as_first' and method 'onClick'");
    target.iv_join_as_first = Utils.castView(view, R.id.iv_join_as_first, "field 'iv_join_as_first'", ImageView.class);
    viewIvJoinAsFirst = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // post, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same onClick, which therefore has to tell
        // the eight sources apart by the view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_as_second, "field 'iv_join_as_second' and method 'onClick'");
    target.iv_join_as_second = Utils.castView(view, R.id.iv_join_as_second, "field 'iv_join_as_second'", ImageView.class);
    viewIvJoinAsSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_join_as_type = Utils.findRequiredViewAsType(source, R.id.tv_join_as_type, "field 'tv_join_as_type'", TextView.class);
    target.tv_join_as_city = Utils.findRequiredViewAsType(source, R.id.tv_join_as_city, "field 'tv_join_as_city'", TextView.class);
    target.tv_join_as_street = Utils.findRequiredViewAsType(source, R.id.tv_join_as_street, "field 'tv_join_as_street'", TextView.class);
    target.et_join_as_recommend = Utils.findRequiredViewAsType(source, R.id.et_join_as_recommend, "field 'et_join_as_recommend'", EditText.class);
    target.et_join_as_link = Utils.findRequiredViewAsType(source, R.id.et_join_as_link, "field 'et_join_as_link'", EditText.class);
    target.et_join_as_phone = Utils.findRequiredViewAsType(source, R.id.et_join_as_phone, "field 'et_join_as_phone'", EditText.class);
    target.et_join_as_card = Utils.findRequiredViewAsType(source, R.id.et_join_as_card, "field 'et_join_as_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_join_as_policy, "field 'tv_join_as_policy' and method 'onClick'");
    target.tv_join_as_policy = Utils.castView(view, R.id.tv_join_as_policy, "field 'tv_join_as_policy'", TextView.class);
    viewTvJoinAsPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get only a listener: target keeps no field for back, type, city,
    // street or submit.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_join_as_type, "method 'onClick'");
    viewLiJoinAsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_join_as_city, "method 'onClick'");
    viewLiJoinAsCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_join_as_street, "method 'onClick'");
    viewLiJoinAsStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_as_submit, "method 'onClick'");
    viewTvJoinAsSubmit = view;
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
    JoinAsActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops all twelve view references on target, so any use of these fields after unbind sees
    // null.
    target.tv_all_middle = null;
    target.view_bottom = null;
    target.iv_join_as_first = null;
    target.iv_join_as_second = null;
    target.tv_join_as_type = null;
    target.tv_join_as_city = null;
    target.tv_join_as_street = null;
    target.et_join_as_recommend = null;
    target.et_join_as_link = null;
    target.et_join_as_phone = null;
    target.et_join_as_card = null;
    target.tv_join_as_policy = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener; the saved reference is then dropped too.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
    viewIvJoinAsFirst.setOnClickListener(null);
    viewIvJoinAsFirst = null;
    viewIvJoinAsSecond.setOnClickListener(null);
    viewIvJoinAsSecond = null;
    viewLiJoinAsType.setOnClickListener(null);
    viewLiJoinAsType = null;
    viewLiJoinAsCity.setOnClickListener(null);
    viewLiJoinAsCity = null;
    viewLiJoinAsStreet.setOnClickListener(null);
    viewLiJoinAsStreet = null;
    viewTvJoinAsPolicy.setOnClickListener(null);
    viewTvJoinAsPolicy = null;
    viewTvJoinAsSubmit.setOnClickListener(null);
    viewTvJoinAsSubmit = null;
  }
}
