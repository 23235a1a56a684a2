/*
 * Routes clicks on the popup's three buttons, found by id, to NoPhoneShowXpopup.onClick through
 * debounced listeners, and detaches them again in unbind. No fields of the popup are assigned, so
 * the binding keeps its own references to the three views only for unbinding.
 */
package com.jl.project.compet.ui.homePage.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class NoPhoneShowXpopup_ViewBinding implements Unbinder {
  private NoPhoneShowXpopup target;

  private View tvPayWordAfterView;

  private View tvPayWordNowView;

  private View ivPayWordCancelView;

  public NoPhoneShowXpopup_ViewBinding(NoPhoneShowXpopup target) {
    // The popup view is both the target and the root the ids are looked up in.
    this(target, target);
  }

  public NoPhoneShowXpopup_ViewBinding(final NoPhoneShowXpopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_word_after, "method 'onClick'");
    tvPayWordAfterView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by the
    // previous click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_word_now, "method 'onClick'");
    tvPayWordNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_word_cancel, "method 'onClick'");
    ivPayWordCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoPhoneShowXpopup target = this.target;
    // Calling unbind twice throws rather than failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvPayWordAfterView.setOnClickListener(null);
    tvPayWordAfterView = null;
    tvPayWordNowView.setOnClickListener(null);
    tvPayWordNowView = null;
    ivPayWordCancelView.setOnClickListener(null);
    ivPayWordCancelView = null;
  }
}
