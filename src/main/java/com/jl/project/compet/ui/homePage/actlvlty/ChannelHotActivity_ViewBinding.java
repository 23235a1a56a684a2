/*
 * Connects ChannelHotActivity to its layout: it finds eight views by id, checks each against its
 * expected class, and stores them in the activity's fields. It also sends taps on the back icon to
 * the activity's onClick. unbind nulls every field and removes the listener, so the binding holds
 * no views or activity afterwards.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.MyViewPager;
import com.jl.project.compet.util.ObservableScrollView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChannelHotActivity_ViewBinding implements Unbinder {
  private ChannelHotActivity target;

  private View ivAllBack;

  public ChannelHotActivity_ViewBinding(ChannelHotActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelHotActivity_ViewBinding(final ChannelHotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted name only labels that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.ba_channel_hot_banner = Utils.findRequiredViewAsType(source, R.id.ba_channel_hot_banner, "field 'ba_channel_hot_banner'", Banner.class);
    target.id_channel_hot_viewpager = Utils.findRequiredViewAsType(source, R.id.id_channel_hot_viewpager, "field 'id_channel_hot_viewpager'", MyViewPager.class);
    target.ob_channel_hot_scroll = Utils.findRequiredViewAsType(source, R.id.ob_channel_hot_scroll, "field 'ob_channel_hot_scroll'", ObservableScrollView.class);
    target.rv_channel_top_vis = Utils.findRequiredViewAsType(source, R.id.rv_channel_top_vis, "field 'rv_channel_top_vis'", RecyclerView.class);
    target.rl_channel_top = Utils.findRequiredViewAsType(source, R.id.rl_channel_top, "field 'rl_channel_top'", RelativeLayout.class);
    target.rv_channel_top = Utils.findRequiredViewAsType(source, R.id.rv_channel_top, "field 'rv_channel_top'", RecyclerView.class);
    // This field is public on the activity, unlike the package-private ones above, but it is bound
    // the same way.
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBack = view;
    // The debouncing listener ignores further clicks until its reset is posted, so a quick double
    // tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelHotActivity target = this.target;
    // Calling unbind a second time fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; adding a binding there needs a matching
    // line here.
    target.tv_all_middle = null;
    target.ba_channel_hot_banner = null;
    target.id_channel_hot_viewpager = null;
    target.ob_channel_hot_scroll = null;
    target.rv_channel_top_vis = null;
    target.rl_channel_top = null;
    target.rv_channel_top = null;
    target.second_hand_refreshLayout = null;

    // Removing the listener releases the anonymous class's captured reference to the activity.
    ivAllBack.setOnClickListener(null);
    ivAllBack = null;
  }
}
