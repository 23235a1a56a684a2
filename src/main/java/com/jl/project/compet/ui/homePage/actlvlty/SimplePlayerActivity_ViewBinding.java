/*
 * Binds SimplePlayerActivity's video_player view to its videoPlayer field as a
 * StandardGSYVideoPlayer, using the window's decor view as root by default. unbind nulls that
 * field and throws IllegalStateException if called again.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SimplePlayerActivity_ViewBinding implements Unbinder {
  private SimplePlayerActivity target;

  public SimplePlayerActivity_ViewBinding(SimplePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimplePlayerActivity_ViewBinding(SimplePlayerActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not that player class.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    SimplePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
