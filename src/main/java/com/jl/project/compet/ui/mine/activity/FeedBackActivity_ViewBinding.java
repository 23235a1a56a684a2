/*
 * Binds FeedBackActivity's title and input fields from the layout and routes its back and submit
 * buttons to the activity's onClick(View) through debounced listeners. The two button views are
 * held until unbind(), which clears the fields, removes the listeners and fails on a second call.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only so unbind() can remove the listener that captures the activity.
   */
  private View view2131230801;

  private View view2131231768;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw IllegalStateException when an id is missing or has the wrong view type, so the
   * layout must contain every one of them.
   */
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_feed_back_input = Utils.findRequiredViewAsType(source, R.id.et_feed_back_input, "field 'et_feed_back_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button shares onClick with the back button; onClick distinguishes them by id.
    view = Utils.findRequiredView(source, R.id.tv_feed_back_submit, "method 'onClick'");
    view2131231768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_feed_back_input = null;

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131231768.setOnClickListener(null);
    view2131231768 = null;
  }
}
