/*
 * Fills NewsMainActivity's title and two badge fields by id. It attaches click listeners to the
 * back arrow and both message rows, each forwarding the clicked view to target.onClick. The three
 * clicked views are kept in fields so unbind can detach them; unbind also nulls the bound fields
 * and fails if called twice.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Binds the unread counters of NewsMainActivity and routes the back button and both message rows
 * to onClick.
 */
public class NewsMainActivity_ViewBinding implements Unbinder {
  private NewsMainActivity target;

  /**
   * One field per clicked view, because unbind has no other way to reach these views.
   */
  private View viewIvAllBack;

  private View viewLiNewsMainSystem;

  private View viewLiNewsMainOrder;

  @UiThread
  public NewsMainActivity_ViewBinding(NewsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMainActivity_ViewBinding(final NewsMainActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_news_main_system_number = Utils.findRequiredViewAsType(source, R.id.tv_news_main_system_number, "field 'tv_news_main_system_number'", TextView.class);
    target.tv_news_main_order_number = Utils.findRequiredViewAsType(source, R.id.tv_news_main_order_number, "field 'tv_news_main_order_number'", TextView.class);
    // The local view is reassigned for each clickable id, so each field stores its own view before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // target.onClick tells the rows apart by view id, so one method serves all three listeners.
    view = Utils.findRequiredView(source, R.id.li_news_main_system, "method 'onClick'");
    viewLiNewsMainSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_news_main_order, "method 'onClick'");
    viewLiNewsMainOrder = view;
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
    NewsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_news_main_system_number = null;
    target.tv_news_main_order_number = null;

    // Each listener is removed before its field is nulled, since the opposite order would call
    // setOnClickListener on null.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
    viewLiNewsMainSystem.setOnClickListener(null);
    viewLiNewsMainSystem = null;
    viewLiNewsMainOrder.setOnClickListener(null);
    viewLiNewsMainOrder = null;
  }
}
