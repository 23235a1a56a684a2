/*
 * Connects ChannelHotDetailActivity's annotated view fields to the views with matching ids under a
 * root view, and sends clicks on the back, like and share views to the activity's onClick. Each
 * lookup fails with the given field or method description when the view is missing or has the
 * wrong type. unbind undoes all of this and may be called only once.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.ObservableScrollView;
import com.jl.project.compet.util.TRSWebView;

public class ChannelHotDetailActivity_ViewBinding implements Unbinder {
  private ChannelHotDetailActivity target;

  /**
   * Keeps the three clickable views so that unbind can detach their listeners later.
   */
  private View view7f080153;

  private View view7f0801bb;

  private View view7f0801bc;

  public ChannelHotDetailActivity_ViewBinding(ChannelHotDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelHotDetailActivity_ViewBinding(final ChannelHotDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_channel_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_channel_detail_list, "field 'rv_channel_detail_list'", RecyclerView.class);
    target.tv_channel_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_detail_name, "field 'tv_channel_detail_name'", TextView.class);
    target.tv_channel_detail_come = Utils.findRequiredViewAsType(source, R.id.tv_channel_detail_come, "field 'tv_channel_detail_come'", TextView.class);
    target.tv_channel_detail_middle = Utils.findRequiredViewAsType(source, R.id.tv_channel_detail_middle, "field 'tv_channel_detail_middle'", TextView.class);
    target.tv_channel_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_channel_detail_date, "field 'tv_channel_detail_date'", TextView.class);
    target.web_channel_detail_html = Utils.findRequiredViewAsType(source, R.id.web_channel_detail_html, "field 'web_channel_detail_html'", TRSWebView.class);
    target.tv_channel_detail_eye = Utils.findRequiredViewAsType(source, R.id.tv_channel_detail_eye, "field 'tv_channel_detail_eye'", TextView.class);
    target.tv_channel_detail_like = Utils.findRequiredViewAsType(source, R.id.tv_channel_detail_like, "field 'tv_channel_detail_like'", TextView.class);
    target.ob_channel_detail_top = Utils.findRequiredViewAsType(source, R.id.ob_channel_detail_top, "field 'ob_channel_detail_top'", ObservableScrollView.class);
    target.iv_channel_detail_like = Utils.findRequiredViewAsType(source, R.id.iv_channel_detail_like, "field 'iv_channel_detail_like'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // The debouncing listener drops a click that comes too soon after one it has already passed
    // on. This happens before the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_channel_detail_like, "method 'onClick'");
    view7f0801bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_channel_detail_share, "method 'onClick'");
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelHotDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on. This is why
    // onDestroy checks the WebView for null.
    target.tv_all_middle = null;
    target.rv_channel_detail_list = null;
    target.tv_channel_detail_name = null;
    target.tv_channel_detail_come = null;
    target.tv_channel_detail_middle = null;
    target.tv_channel_detail_date = null;
    target.web_channel_detail_html = null;
    target.tv_channel_detail_eye = null;
    target.tv_channel_detail_like = null;
    target.ob_channel_detail_top = null;
    target.iv_channel_detail_like = null;

    // Listeners are detached so these views no longer hold the anonymous listeners, which refer to
    // the activity.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
  }
}
