/*
 * Connects AnthenticationNewActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and assigns it to the activity's field. For each of the six
 * clickable views it attaches a listener that forwards to the activity's onClick. It keeps its own
 * references to those six views so that unbind can detach their listeners, and unbind nulls every
 * bound field; after that, the binding cannot be used again.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class AnthenticationNewActivity_ViewBinding implements Unbinder {
  private AnthenticationNewActivity target;

  private View tvAuthenticationStartView;
  private View tvAuthenticationEndView;
  private View liAuthenticationLongView;
  private View liAuthenticationLongNotView;
  private View tvAuthenticationBingView;
  private View ivAllBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AnthenticationNewActivity_ViewBinding(AnthenticationNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnthenticationNewActivity_ViewBinding(final AnthenticationNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type; the description text names the field in the error.
    target.et_authentication_name = Utils.findRequiredViewAsType(source, R.id.et_authentication_name, "field 'et_authentication_name'", EditText.class);
    target.et_authentication_card = Utils.findRequiredViewAsType(source, R.id.et_authentication_card, "field 'et_authentication_card'", EditText.class);
    target.et_authentication_phone = Utils.findRequiredViewAsType(source, R.id.et_authentication_phone, "field 'et_authentication_phone'", EditText.class);
    target.iv_authentication_long = Utils.findRequiredViewAsType(source, R.id.iv_authentication_long, "field 'iv_authentication_long'", ImageView.class);
    target.iv_authentication_long_not = Utils.findRequiredViewAsType(source, R.id.iv_authentication_long_not, "field 'iv_authentication_long_not'", ImageView.class);
    // tv_authentication_start is both a bound field and a click source, so it is found once, then
    // cast, and its description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_authentication_start, "field 'tv_authentication_start' and method 'onClick'");
    target.tv_authentication_start = Utils.castView(view, R.id.tv_authentication_start, "field 'tv_authentication_start'", TextView.class);
    tvAuthenticationStartView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, on top
    // of the activity's own isFastClick check, then passes the view to onClick, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication_end, "field 'tv_authentication_end' and method 'onClick'");
    target.tv_authentication_end = Utils.castView(view, R.id.tv_authentication_end, "field 'tv_authentication_end'", TextView.class);
    tvAuthenticationEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // The two row containers, the submit text and the back icon are only click sources, so they
    // are kept in this object's fields but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.li_authentication_long, "method 'onClick'");
    liAuthenticationLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_authentication_long_not, "method 'onClick'");
    liAuthenticationLongNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication_bing, "method 'onClick'");
    tvAuthenticationBingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call reaches the IllegalStateException. It then nulls the
   * activity's eight view fields and removes the six listeners, dropping its references to those
   * views.
   */
  @Override
  public void unbind() {
    AnthenticationNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_authentication_name = null;
    target.et_authentication_card = null;
    target.et_authentication_phone = null;
    target.iv_authentication_long = null;
    target.iv_authentication_long_not = null;
    target.tv_authentication_start = null;
    target.tv_authentication_end = null;
    target.tv_all_middle = null;

    tvAuthenticationStartView.setOnClickListener(null);
    tvAuthenticationStartView = null;
    tvAuthenticationEndView.setOnClickListener(null);
    tvAuthenticationEndView = null;
    liAuthenticationLongView.setOnClickListener(null);
    liAuthenticationLongView = null;
    liAuthenticationLongNotView.setOnClickListener(null);
    liAuthenticationLongNotView = null;
    tvAuthenticationBingView.setOnClickListener(null);
    tvAuthenticationBingView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
