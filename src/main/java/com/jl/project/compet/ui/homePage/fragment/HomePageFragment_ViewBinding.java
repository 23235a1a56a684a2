/*
 * Connects HomePageFragment's view fields and three clickable views to an inflated layout, and
 * undoes this in unbind. The constructor looks up each id in source through ButterKnife's Utils,
 * which throws IllegalStateException naming the field or method when a required view is missing or
 * has another type. The search entry, the more link and the news icon all route their clicks to
 * the single target.onClick method, so that method tells them apart by the view it receives.
 * unbind clears every field and listener and may run only once per binding.
 */
package com.jl.project.compet.ui.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.NoScrollGridView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Kept only so that unbind can detach the click listener set on this view; the same holds for
   * the next two fields.
   */
  private View view7f0801c6;

  private View view7f0803f9;

  private View view7f080169;

  /**
   * target is final so that the anonymous listeners below can call its onClick.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view while its listener is attached.
    View view;
    target.ba_home_page_banner = Utils.findRequiredViewAsType(source, R.id.ba_home_page_banner, "field 'ba_home_page_banner'", Banner.class);
    target.ng_homepage_type = Utils.findRequiredViewAsType(source, R.id.ng_homepage_type, "field 'ng_homepage_type'", NoScrollGridView.class);
    target.rv_homepage_search = Utils.findRequiredViewAsType(source, R.id.rv_homepage_search, "field 'rv_homepage_search'", RecyclerView.class);
    target.rv_homepage_recommend_list = Utils.findRequiredViewAsType(source, R.id.rv_homepage_recommend_list, "field 'rv_homepage_recommend_list'", RecyclerView.class);
    target.rv_homepage_fire_list = Utils.findRequiredViewAsType(source, R.id.rv_homepage_fire_list, "field 'rv_homepage_fire_list'", RecyclerView.class);
    target.rv_homepage_like_list = Utils.findRequiredViewAsType(source, R.id.rv_homepage_like_list, "field 'rv_homepage_like_list'", RecyclerView.class);
    target.rv_homepage_recommend_modle = Utils.findRequiredViewAsType(source, R.id.rv_homepage_recommend_modle, "field 'rv_homepage_recommend_modle'", RecyclerView.class);
    target.rv_homepage_main_middle = Utils.findRequiredViewAsType(source, R.id.rv_homepage_main_middle, "field 'rv_homepage_main_middle'", RecyclerView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.mv_homepage_notice = Utils.findRequiredViewAsType(source, R.id.mv_homepage_notice, "field 'mv_homepage_notice'", MarqueeView.class);
    target.li_homepage_notice = Utils.findRequiredViewAsType(source, R.id.li_homepage_notice, "field 'li_homepage_notice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.li_home_page_search, "method 'onClick'");
    view7f0801c6 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homepage_more, "method 'onClick'");
    view7f0803f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_homepage_main_news, "method 'onClick'");
    view7f080169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // Fails fast on a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ba_home_page_banner = null;
    target.ng_homepage_type = null;
    target.rv_homepage_search = null;
    target.rv_homepage_recommend_list = null;
    target.rv_homepage_fire_list = null;
    target.rv_homepage_like_list = null;
    target.rv_homepage_recommend_modle = null;
    target.rv_homepage_main_middle = null;
    target.second_hand_refreshLayout = null;
    target.mv_homepage_notice = null;
    target.li_homepage_notice = null;

    // Removing the listeners drops their reference to target, so these views no longer keep the
    // fragment reachable.
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
  }
}
