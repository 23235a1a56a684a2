/*
 * Binds NoticeDetailActivity's five fields, including the TRSWebView, by id and attaches a
 * forwarding click listener to the back arrow. unbind nulls the five fields, detaches the listener
 * and fails on a second call.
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
import com.jl.project.compet.util.TRSWebView;

/**
 * Binds the notice title, author, date and web view of NoticeDetailActivity and routes the back
 * button to onClick.
 */
public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  /**
   * Needed by unbind, since the activity holds no field for the back arrow.
   */
  private View viewIvAllBack;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_notice_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_detail_title, "field 'tv_notice_detail_title'", TextView.class);
    target.tv_notice_detail_create = Utils.findRequiredViewAsType(source, R.id.tv_notice_detail_create, "field 'tv_notice_detail_create'", TextView.class);
    target.tv_notice_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_notice_detail_date, "field 'tv_notice_detail_date'", TextView.class);
    // The view must be a TRSWebView, not just any WebView, or the lookup throws.
    target.web_notice_detail_html = Utils.findRequiredViewAsType(source, R.id.web_notice_detail_html, "field 'web_notice_detail_html'", TRSWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    // Each click passes the view to target.onClick, whose switch matches iv_all_back.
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
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_notice_detail_title = null;
    target.tv_notice_detail_create = null;
    target.tv_notice_detail_date = null;
    // After this the activity's web_notice_detail_html is null, which its onDestroy checks for
    // before calling destroy().
    target.web_notice_detail_html = null;

    // Removing the listener drops the anonymous class's reference to target.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
  }
}
