/*
 * Binds SearchResultActivity's five views, namely the grid, refresh layout, input box, empty-state
 * layout and its text, from a root view. Clicks on the back button are sent to the activity's
 * onClick. The one-argument constructor uses the window's decor view as root. unbind nulls every
 * bound field and detaches the back listener, and a second call throws IllegalStateException
 * because the target was already cleared.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View ivAllBackView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not the given class, naming the field
    // in the message.
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.rv_search_result_list = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'rv_search_result_list'", RecyclerView.class);
    target.et_search_main_input = Utils.findRequiredViewAsType(source, R.id.et_search_main_input, "field 'et_search_main_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // Debounced, so a rapid second tap is dropped before the activity's onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_list_null_text = null;
    target.li_list_null = null;
    target.second_hand_refreshLayout = null;
    target.rv_search_result_list = null;
    target.et_search_main_input = null;

    // Removing the listener stops the back button from holding the activity after unbinding.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
