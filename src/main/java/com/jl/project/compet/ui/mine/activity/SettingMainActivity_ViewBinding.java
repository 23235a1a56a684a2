/*
 * Wires SettingMainActivity's views. The constructor looks up the title TextView and the six
 * clickable views under the given root and attaches listeners that forward each click to the
 * activity's onClick; unbind reverses all of it. The view references are kept in fields so unbind
 * can detach their listeners. A binding can be unbound once; a second unbind throws.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Binds the title of SettingMainActivity and routes the back button and every settings row to
 * onClick.
 */
public class SettingMainActivity_ViewBinding implements Unbinder {
  private SettingMainActivity target;

  private View viewIvAllBack;

  private View viewLiSettingMainPassword;

  private View viewLiSettingMainPay;

  private View viewLiSettingMainCancel;

  private View viewLiSettingMainAbout;

  private View viewTvSettingMainOut;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from the layout, naming the field or
    // method in the message, so a removed layout id fails at bind time rather than as a later
    // null.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    // ButterKnife's debouncing listener ignores a second click delivered before the first has been
    // handled; this is in addition to the time check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_setting_main_password, "method 'onClick'");
    viewLiSettingMainPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_setting_main_pay, "method 'onClick'");
    viewLiSettingMainPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_setting_main_cancel, "method 'onClick'");
    viewLiSettingMainCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_setting_main_about, "method 'onClick'");
    viewLiSettingMainAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_main_out, "method 'onClick'");
    viewTvSettingMainOut = view;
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
    SettingMainActivity target = this.target;
    // Guards against double unbinding; target is nulled right after, so a second call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
    viewLiSettingMainPassword.setOnClickListener(null);
    viewLiSettingMainPassword = null;
    viewLiSettingMainPay.setOnClickListener(null);
    viewLiSettingMainPay = null;
    viewLiSettingMainCancel.setOnClickListener(null);
    viewLiSettingMainCancel = null;
    viewLiSettingMainAbout.setOnClickListener(null);
    viewLiSettingMainAbout = null;
    viewTvSettingMainOut.setOnClickListener(null);
    viewTvSettingMainOut = null;
  }
}
