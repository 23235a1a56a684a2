/*
 * Binds SearchMainActivity's three views from a root view and sends clicks on the back button to
 * the activity's onClick. unbind nulls those fields and detaches the click listener, and a second
 * unbind throws IllegalStateException.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  private View ivAllBackView;

  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // Uses the window's decor view as root so views anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    target.rv_search_main_history = Utils.findRequiredViewAsType(source, R.id.rv_search_main_history, "field 'rv_search_main_history'", RecyclerView.class);
    target.et_search_main_input = Utils.findRequiredViewAsType(source, R.id.et_search_main_input, "field 'et_search_main_input'", EditText.class);
    target.rv_search_main_hot = Utils.findRequiredViewAsType(source, R.id.rv_search_main_hot, "field 'rv_search_main_hot'", RecyclerView.class);
    // Throws if the id is missing; the string names the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // ButterKnife's debouncing listener drops a second tap arriving before the first one's
    // handling finishes, then calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search_main_history = null;
    target.et_search_main_input = null;
    target.rv_search_main_hot = null;

    // Detaching the listener stops the button from keeping a reference to the activity after
    // unbinding.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
