/*
 * Connects QrcodeSaveActivity to its layout. The constructor looks up the title, save button and
 * QR image by id and stores them in the activity's fields. It also routes clicks on the save and
 * back views to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class QrcodeSaveActivity_ViewBinding implements Unbinder {
  private QrcodeSaveActivity target;

  private View tvAllRightView;

  private View ivAllBackView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public QrcodeSaveActivity_ViewBinding(QrcodeSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeSaveActivity_ViewBinding(final QrcodeSaveActivity target, View source) {
    this.target = target;

    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    View view;
    // The description string is the text findRequiredView reports if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    // Kept so that unbind can detach the listener later.
    tvAllRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
    // forwards a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_qrcode_save = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_save, "field 'iv_qrcode_save'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrcodeSaveActivity target = this.target;
    // Clearing target first makes a second call fail here, before it touches views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_all_right = null;
    target.iv_qrcode_save = null;

    tvAllRightView.setOnClickListener(null);
    tvAllRightView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
