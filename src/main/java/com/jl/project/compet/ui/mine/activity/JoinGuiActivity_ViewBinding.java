/*
 * Connects JoinGuiActivity to its layout. The constructor finds the title text and the web view by
 * id, stores them in the activity's fields, and gives the back icon a debouncing listener that
 * calls the activity's onClick. unbind undoes this exactly once, because it clears target first,
 * so a second call throws.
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
import com.jl.project.compet.util.TRSWebView;

/**
 * Binds the title and web view of JoinGuiActivity and routes the back button to onClick.
 */
public class JoinGuiActivity_ViewBinding implements Unbinder {
  private JoinGuiActivity target;

  private View viewIvAllBack;

  @UiThread
  public JoinGuiActivity_ViewBinding(JoinGuiActivity target) {
    // The decor view is the search root, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGuiActivity_ViewBinding(final JoinGuiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.web_join_gui_html = Utils.findRequiredViewAsType(source, R.id.web_join_gui_html, "field 'web_join_gui_html'", TRSWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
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
    JoinGuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.web_join_gui_html = null;

    // The listener is removed from the view itself, so that view can no longer call into the
    // activity.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
  }
}
