/*
 * Connects a ProductCommentActivity to its layout. The constructor fills nine view fields,
 * including the four filter labels. It gives the back button and the four filter rows click
 * listeners, and all of them forward to the activity's single onClick. unbind reverses both steps
 * and can run only once, because it clears target first and throws if target is already null.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind reads it and then clears it.
   */
  private ProductCommentActivity target;

  private View ivAllBackView;

  /**
   * The four filter-row views are kept so unbind can later remove their listeners.
   */
  private View rlShopCommentFirstView;

  private View rlShopCommentSecondView;

  private View rlShopCommentThirdView;

  private View rlShopCommentForthView;

  @UiThread
  public ProductCommentActivity_ViewBinding(ProductCommentActivity target) {
    // Looks up ids under the window's decor view, which contains them only once the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCommentActivity_ViewBinding(final ProductCommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw with the quoted field name, which
    // stops the binding before any listener is set.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.rl_shop_comment_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_comment_list, "field 'rl_shop_comment_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    // The labels are bound separately from the clickable rows because onClick restyles the labels,
    // while clicks arrive on the rl_shop_comment_* rows.
    target.tv_shop_comment_first = Utils.findRequiredViewAsType(source, R.id.tv_shop_comment_first, "field 'tv_shop_comment_first'", TextView.class);
    target.tv_shop_comment_second = Utils.findRequiredViewAsType(source, R.id.tv_shop_comment_second, "field 'tv_shop_comment_second'", TextView.class);
    target.tv_shop_comment_third = Utils.findRequiredViewAsType(source, R.id.tv_shop_comment_third, "field 'tv_shop_comment_third'", TextView.class);
    target.tv_shop_comment_forth = Utils.findRequiredViewAsType(source, R.id.tv_shop_comment_forth, "field 'tv_shop_comment_forth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_comment_first, "method 'onClick'");
    rlShopCommentFirstView = view;
    // Every listener passes the tapped view to the same onClick, which tells the four rows apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_comment_second, "method 'onClick'");
    rlShopCommentSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_comment_third, "method 'onClick'");
    rlShopCommentThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_comment_forth, "method 'onClick'");
    rlShopCommentForthView = view;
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
    ProductCommentActivity target = this.target;
    // Guards against a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.second_hand_refreshLayout = null;
    target.rl_shop_comment_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.tv_shop_comment_first = null;
    target.tv_shop_comment_second = null;
    target.tv_shop_comment_third = null;
    target.tv_shop_comment_forth = null;

    // Detaching the listeners releases the anonymous classes, each of which refers to the
    // activity.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    rlShopCommentFirstView.setOnClickListener(null);
    rlShopCommentFirstView = null;
    rlShopCommentSecondView.setOnClickListener(null);
    rlShopCommentSecondView = null;
    rlShopCommentThirdView.setOnClickListener(null);
    rlShopCommentThirdView = null;
    rlShopCommentForthView.setOnClickListener(null);
    rlShopCommentForthView = null;
  }
}
