/*
 * Connects a CaptureActivity to its layout. The constructor finds the preview surface and two
 * layouts and stores them in the activity's fields. It also wires a debounced click on the
 * iv_capture_out view to the activity's onClick. The one-argument constructor searches from the
 * window's decor view. unbind clears these references and detaches the listener, and may run only
 * once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * Kept so unbind can remove the click listener it sets.
   */
  private View view2131231062;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, stops binding with an exception naming the field.
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_capture_out, "method 'onClick'");
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // target doubles as the bound flag; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanPreview = null;
    target.scanContainer = null;
    target.scanCropView = null;

    view2131231062.setOnClickListener(null);
    view2131231062 = null;
  }
}
