/*
 * Connects MineMainFragment to the views of its layout and sends clicks on many of those views to
 * the fragment's onClick method. The constructor looks up each view by id in the source view,
 * stores some of them in the fragment's fields, and puts a debouncing click listener on 30 of
 * them. It also keeps its own reference to every view that got a listener. unbind reverses all of
 * this exactly once: it nulls the fragment's view fields, removes each listener and drops its own
 * references. A second unbind throws.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the fragment and the clickable views between the constructor and unbind, so the teardown
 * can reach views the fragment does not keep in fields.
 */
public class MineMainFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind. That null check is the only guard against
   * clearing twice.
   */
  private MineMainFragment target;

  /**
   * Each private View field below keeps one view that got a click listener in the constructor, 30
   * in all. unbind uses them to remove those listeners again, including on views the fragment
   * never stores.
   */
  private View view7f0801ed;

  private View view7f0801ef;

  private View view7f0801f0;

  private View view7f0801ee;

  private View view7f0801eb;

  private View view7f0801f7;

  private View view7f080448;

  private View view7f080451;

  private View view7f0801f8;

  private View view7f0801e9;

  private View view7f0801f5;

  private View view7f0801e8;

  private View view7f0801f2;

  private View view7f0801f1;

  private View view7f0801f4;

  private View view7f0801e1;

  private View view7f0801e6;

  private View view7f0801f3;

  private View view7f0801e7;

  private View view7f080174;

  private View view7f0801e0;

  private View view7f0801fc;

  private View view7f0801df;

  private View view7f0801f6;

  private View view7f080444;

  private View view7f0801e5;

  private View view7f0801ec;

  private View view7f0801e3;

  private View view7f0801e4;

  private View view7f08044f;

  /**
   * Expects source to contain every id looked up below. If any lookup fails, an exception stops
   * the constructor partway, and fields assigned before that point stay set on the target.
   */
  public MineMainFragment_ViewBinding(final MineMainFragment target, View source) {
    this.target = target;

    // A scratch variable reused by each click binding. It holds the found view while that view is
    // cast, stored and given its listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. The quoted description is
    // used only in the error message when the id is missing or the view has another type.
    target.rv_mine_main_head = Utils.findRequiredViewAsType(source, R.id.rv_mine_main_head, "field 'rv_mine_main_head'", RoundedImageView.class);
    target.tv_mine_main_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_name, "field 'tv_mine_main_name'", TextView.class);
    target.tv_mine_main_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_phone, "field 'tv_mine_main_phone'", TextView.class);
    target.tv_mine_main_collect_number = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_collect_number, "field 'tv_mine_main_collect_number'", TextView.class);
    target.tv_mine_main_yue_number = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_yue_number, "field 'tv_mine_main_yue_number'", TextView.class);
    target.tv_mine_main_points_number = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_points_number, "field 'tv_mine_main_points_number'", TextView.class);
    // Views that are both a field and a click source are found untyped first, because the listener
    // is set on the plain View. They are then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.li_mine_main_order_first, "field 'li_mine_main_order_first' and method 'onClick'");
    target.li_mine_main_order_first = Utils.castView(view, R.id.li_mine_main_order_first, "field 'li_mine_main_order_first'", LinearLayout.class);
    // The same view is kept here so unbind can still detach its listener after the fragment's
    // field has been nulled.
    view7f0801ed = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable
    // from the previous click has run on the main thread. A quick double tap on one or several of
    // these views therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to this same method with the clicked View. That View is the
        // handler's only clue to which control was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_order_second, "field 'li_mine_main_order_second' and method 'onClick'");
    target.li_mine_main_order_second = Utils.castView(view, R.id.li_mine_main_order_second, "field 'li_mine_main_order_second'", LinearLayout.class);
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_order_third, "field 'li_mine_main_order_third' and method 'onClick'");
    target.li_mine_main_order_third = Utils.castView(view, R.id.li_mine_main_order_third, "field 'li_mine_main_order_third'", LinearLayout.class);
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_order_forth, "field 'li_mine_main_order_forth' and method 'onClick'");
    target.li_mine_main_order_forth = Utils.castView(view, R.id.li_mine_main_order_forth, "field 'li_mine_main_order_forth'", LinearLayout.class);
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_joins, "field 'li_mine_main_joins' and method 'onClick'");
    target.li_mine_main_joins = Utils.castView(view, R.id.li_mine_main_joins, "field 'li_mine_main_joins'", LinearLayout.class);
    view7f0801eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_join and view_tuijian are bound as plain View with no cast, so any view type in the
    // layout is accepted for them.
    target.view_join = Utils.findRequiredView(source, R.id.view_join, "field 'view_join'");
    target.view_tuijian = Utils.findRequiredView(source, R.id.view_tuijian, "field 'view_tuijian'");
    view = Utils.findRequiredView(source, R.id.li_mine_main_tuijian, "field 'li_mine_main_tuijian' and method 'onClick'");
    target.li_mine_main_tuijian = Utils.castView(view, R.id.li_mine_main_tuijian, "field 'li_mine_main_tuijian'", LinearLayout.class);
    view7f0801f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The level text is bound as a field only and gets no click listener.
    target.tv_mine_main_leavel = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_leavel, "field 'tv_mine_main_leavel'", TextView.class);
    // tv_mine_main_area and tv_mine_main_search are TextViews used both as fields and as click
    // sources.
    view = Utils.findRequiredView(source, R.id.tv_mine_main_area, "field 'tv_mine_main_area' and method 'onClick'");
    target.tv_mine_main_area = Utils.castView(view, R.id.tv_mine_main_area, "field 'tv_mine_main_area'", TextView.class);
    view7f080448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_main_search, "field 'tv_mine_main_search' and method 'onClick'");
    target.tv_mine_main_search = Utils.castView(view, R.id.tv_mine_main_search, "field 'tv_mine_main_search'", TextView.class);
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_yue, "field 'li_mine_main_yue' and method 'onClick'");
    target.li_mine_main_yue = Utils.castView(view, R.id.li_mine_main_yue, "field 'li_mine_main_yue'", LinearLayout.class);
    view7f0801f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are stored on the target but not made clickable here. Any click handling
    // for them would have to be set up elsewhere.
    target.li_mine_main_jiangli = Utils.findRequiredViewAsType(source, R.id.li_mine_main_jiangli, "field 'li_mine_main_jiangli'", LinearLayout.class);
    target.tv_mine_main_clound_number = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_clound_number, "field 'tv_mine_main_clound_number'", TextView.class);
    target.tv_mine_main_edit = Utils.findRequiredViewAsType(source, R.id.tv_mine_main_edit, "field 'tv_mine_main_edit'", TextView.class);
    target.li_mine_main_cloud = Utils.findRequiredViewAsType(source, R.id.li_mine_main_cloud, "field 'li_mine_main_cloud'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.li_mine_main_jiang, "field 'li_mine_main_jiang' and method 'onClick'");
    target.li_mine_main_jiang = Utils.castView(view, R.id.li_mine_main_jiang, "field 'li_mine_main_jiang'", LinearLayout.class);
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the views are bound for clicks only. They are not written to any target field,
    // so the private reference is the only handle this class keeps for removing the listener.
    view = Utils.findRequiredView(source, R.id.li_mine_main_setting, "method 'onClick'");
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_feed, "method 'onClick'");
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_points, "method 'onClick'");
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_personal, "method 'onClick'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_points_shop, "method 'onClick'");
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_change, "method 'onClick'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_collect, "method 'onClick'");
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_points_mine, "method 'onClick'");
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_customer, "method 'onClick'");
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_mine_setting and li_mine_main_setting are distinct views, but both report to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "method 'onClick'");
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_cash_application, "method 'onClick'");
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_withdrawable, "method 'onClick'");
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_case, "method 'onClick'");
    view7f0801df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_share, "method 'onClick'");
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_mine_fragment_order is a click-only binding, separate from the four order rows bound as
    // fields above.
    view = Utils.findRequiredView(source, R.id.tv_mine_fragment_order, "method 'onClick'");
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_clound, "method 'onClick'");
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_mine_cloud, "method 'onClick'");
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_cloud_order, "method 'onClick'");
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_cloud_tihuo, "method 'onClick'");
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click binding. Removing any of these blocks also requires removing the matching
    // field and the pair of lines in unbind, or unbind will hit a null view.
    view = Utils.findRequiredView(source, R.id.tv_mine_main_point_car, "method 'onClick'");
    view7f08044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run after the fragment is done with its views. Afterwards every bound field on the target
   * is null, and none of these views holds a listener that refers back to the fragment.
   */
  @Override
  public void unbind() {
    MineMainFragment target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field teardown so that this instance no longer refers to the fragment,
    // whatever happens later in the method.
    this.target = null;

    // Nulls the 23 target fields set in the constructor, in the same order. Fields left set here
    // would keep views alive on the fragment after unbind.
    target.rv_mine_main_head = null;
    target.tv_mine_main_name = null;
    target.tv_mine_main_phone = null;
    target.tv_mine_main_collect_number = null;
    target.tv_mine_main_yue_number = null;
    target.tv_mine_main_points_number = null;
    target.li_mine_main_order_first = null;
    target.li_mine_main_order_second = null;
    target.li_mine_main_order_third = null;
    target.li_mine_main_order_forth = null;
    target.li_mine_main_joins = null;
    target.view_join = null;
    target.view_tuijian = null;
    target.li_mine_main_tuijian = null;
    target.tv_mine_main_leavel = null;
    target.tv_mine_main_area = null;
    target.tv_mine_main_search = null;
    target.li_mine_main_yue = null;
    target.li_mine_main_jiangli = null;
    target.tv_mine_main_clound_number = null;
    target.tv_mine_main_edit = null;
    target.li_mine_main_cloud = null;
    target.li_mine_main_jiang = null;

    // Removing the listener drops the anonymous listener's reference to target from the view.
    // Nulling the private field then releases the view from this object.
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f080448.setOnClickListener(null);
    view7f080448 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    // The click-only views follow. Their listeners can be removed only through these private
    // fields, since the target never stored them.
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    // iv_mine_setting is detached like the rows around it. Its private field is the only path to
    // it from this class.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
    // Last pair. Every private view field nulled here was assigned in the constructor, so none of
    // these setOnClickListener calls meets a null view during the first unbind.
    view7f08044f.setOnClickListener(null);
    view7f08044f = null;
  }
}
