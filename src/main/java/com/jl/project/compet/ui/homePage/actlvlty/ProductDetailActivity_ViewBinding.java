/*
 * Runs once per activity instance: the constructor looks up every view the product detail screen
 * needs inside one root view, writes 24 of them into the activity's fields, and gives 11 views a
 * debounced listener that hands the tapped view to the activity's single onClick method. The
 * binder and the activity share those fields. The binder also keeps its own references to the 11
 * clickable views, because most of them have no activity field and unbind must still detach their
 * listeners. After unbind the activity's fields are null and no listener reaches it, and a second
 * unbind throws.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.ms.banner.Banner;

/**
 * Binds the product detail views by id and routes the listed clicks to onClick; unbind reverses
 * every assignment.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value marks this binder as
   * already released.
   */
  private ProductDetailActivity target;

  /**
   * Each view* field holds one click target only so unbind can remove its listener; nine of these
   * views are reachable through no activity field.
   */
  private View viewIvProductDetailBack;

  private View viewLiGoodsDetailChat;

  private View viewLiGoodDetailCollect;

  private View viewLiGoodsDetailSend;

  /**
   * The cart buy and cart join views are the two that are both activity fields and click targets.
   */
  private View viewTvGoodDetailCartBuy;

  private View viewTvGoodDetailCartJoin;

  private View viewLiProductDetailBao;

  private View viewLiProductDetailArgs;

  private View viewIvProductDetailCar;

  private View viewLiProductDetailComment;

  private View viewIvProductDetailShare;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; those listeners keep the
   * activity reachable until unbind clears them.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener, so each one is copied to its
    // own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it; a missing view or one of
    // another class throws IllegalStateException, and the quoted description is what that message
    // names.
    target.rv_product_detail_content = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_content, "field 'rv_product_detail_content'", RecyclerView.class);
    target.rv_product_detail_comment = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_comment, "field 'rv_product_detail_comment'", RecyclerView.class);
    target.rv_product_detail_label = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_label, "field 'rv_product_detail_label'", RecyclerView.class);
    target.iv_goods_detail_collect = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_collect, "field 'iv_goods_detail_collect'", ImageView.class);
    // The view with this id in the layout must be a Banner, or the cast check throws.
    target.ba_home_page_banner = Utils.findRequiredViewAsType(source, R.id.ba_home_page_banner, "field 'ba_home_page_banner'", Banner.class);
    target.tv_good_detail_receive_address = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_receive_address, "field 'tv_good_detail_receive_address'", TextView.class);
    target.tv_good_detail_send_address = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_send_address, "field 'tv_good_detail_send_address'", TextView.class);
    // For a field that is also a click target, the raw View is found once and then cast, stored,
    // kept and wired, so all four uses share one instance.
    view = Utils.findRequiredView(source, R.id.tv_good_detail_cart_join, "field 'tv_good_detail_cart_join' and method 'onClick'");
    target.tv_good_detail_cart_join = Utils.castView(view, R.id.tv_good_detail_cart_join, "field 'tv_good_detail_cart_join'", TextView.class);
    // Kept here as well because unbind nulls the activity field before it detaches the listener.
    viewTvGoodDetailCartJoin = view;
    // DebouncingOnClickListener ignores a tap that arrives before the re-enable posted by the
    // previous accepted tap has run, and that state is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every route ends in the same onClick, which receives the tapped view and so must tell
        // the eleven sources apart by it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_detail_cart_buy, "field 'tv_good_detail_cart_buy' and method 'onClick'");
    target.tv_good_detail_cart_buy = Utils.castView(view, R.id.tv_good_detail_cart_buy, "field 'tv_good_detail_cart_buy'", TextView.class);
    viewTvGoodDetailCartBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_product_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_title, "field 'tv_product_detail_title'", TextView.class);
    target.tv_product_detail_sales = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_sales, "field 'tv_product_detail_sales'", TextView.class);
    target.tv_product_detail_market = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_market, "field 'tv_product_detail_market'", TextView.class);
    target.tv_product_detail_number = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_number, "field 'tv_product_detail_number'", TextView.class);
    target.tv_product_detail_bao = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_bao, "field 'tv_product_detail_bao'", TextView.class);
    target.tv_product_detail_args = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_args, "field 'tv_product_detail_args'", TextView.class);
    target.tv_product_detail_comment_number = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_comment_number, "field 'tv_product_detail_comment_number'", TextView.class);
    target.tv_product_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_content, "field 'tv_product_detail_content'", TextView.class);
    // Found without a cast, so any view class may carry this id.
    target.view_goods_detail_bottom = Utils.findRequiredView(source, R.id.view_goods_detail_bottom, "field 'view_goods_detail_bottom'");
    target.tv_goods_detail_collect = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_collect, "field 'tv_goods_detail_collect'", TextView.class);
    target.iv_product_detail_first = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_first, "field 'iv_product_detail_first'", ImageView.class);
    target.iv_product_detail_second = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_second, "field 'iv_product_detail_second'", ImageView.class);
    target.iv_product_detail_third = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_third, "field 'iv_product_detail_third'", ImageView.class);
    target.tv_good_detail_freight = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_freight, "field 'tv_good_detail_freight'", TextView.class);
    target.iv_product_detail_video = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_video, "field 'iv_product_detail_video'", ImageView.class);
    // Click-only: the description names only the method, and the view is kept in
    // viewIvProductDetailBack alone.
    view = Utils.findRequiredView(source, R.id.iv_product_detail_back, "method 'onClick'");
    viewIvProductDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_goods_detail_chat, "method 'onClick'");
    viewLiGoodsDetailChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_good_detail_collect, "method 'onClick'");
    viewLiGoodDetailCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_goods_detail_send, "method 'onClick'");
    viewLiGoodsDetailSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_product_detail_bao, "method 'onClick'");
    viewLiProductDetailBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_product_detail_args, "method 'onClick'");
    viewLiProductDetailArgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_car, "method 'onClick'");
    viewIvProductDetailCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_product_detail_comment, "method 'onClick'");
    viewLiProductDetailComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_share, "method 'onClick'");
    viewIvProductDetailShare = view;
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
    ProductDetailActivity target = this.target;
    // This guard is what rejects a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the constructor's assignments one for one, in the same order; a field
    // added there must be nulled here too.
    target.rv_product_detail_content = null;
    target.rv_product_detail_comment = null;
    target.rv_product_detail_label = null;
    target.iv_goods_detail_collect = null;
    target.ba_home_page_banner = null;
    target.tv_good_detail_receive_address = null;
    target.tv_good_detail_send_address = null;
    target.tv_good_detail_cart_join = null;
    target.tv_good_detail_cart_buy = null;
    target.tv_product_detail_title = null;
    target.tv_product_detail_sales = null;
    target.tv_product_detail_market = null;
    target.tv_product_detail_number = null;
    target.tv_product_detail_bao = null;
    target.tv_product_detail_args = null;
    target.tv_product_detail_comment_number = null;
    target.tv_product_detail_content = null;
    target.view_goods_detail_bottom = null;
    target.tv_goods_detail_collect = null;
    target.iv_product_detail_first = null;
    target.iv_product_detail_second = null;
    target.iv_product_detail_third = null;
    target.tv_good_detail_freight = null;
    target.iv_product_detail_video = null;

    // Listeners are removed through the kept views rather than the activity fields, which covers
    // the nine click-only views and the two already nulled above.
    viewIvProductDetailBack.setOnClickListener(null);
    viewIvProductDetailBack = null;
    viewLiGoodsDetailChat.setOnClickListener(null);
    viewLiGoodsDetailChat = null;
    viewLiGoodDetailCollect.setOnClickListener(null);
    viewLiGoodDetailCollect = null;
    viewLiGoodsDetailSend.setOnClickListener(null);
    viewLiGoodsDetailSend = null;
    viewTvGoodDetailCartBuy.setOnClickListener(null);
    viewTvGoodDetailCartBuy = null;
    viewTvGoodDetailCartJoin.setOnClickListener(null);
    viewTvGoodDetailCartJoin = null;
    viewLiProductDetailBao.setOnClickListener(null);
    viewLiProductDetailBao = null;
    viewLiProductDetailArgs.setOnClickListener(null);
    viewLiProductDetailArgs = null;
    viewIvProductDetailCar.setOnClickListener(null);
    viewIvProductDetailCar = null;
    viewLiProductDetailComment.setOnClickListener(null);
    viewLiProductDetailComment = null;
    viewIvProductDetailShare.setOnClickListener(null);
    // After this the binder holds no view and no activity, so it can be discarded.
    viewIvProductDetailShare = null;
  }
}
