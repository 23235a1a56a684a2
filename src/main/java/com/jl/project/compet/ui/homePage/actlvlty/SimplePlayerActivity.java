/*
 * Plays one video taken from the starting intent and follows the activity lifecycle: playback
 * starts in initView, pauses in onPause, resumes in onResume, and the player is released in
 * onDestroy.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import butterknife.BindView;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放商品视频："videoUrl" 是视频地址，"videoName" 是标题
 */
public class SimplePlayerActivity extends BaseRetailActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras are read without defaults, so a missing key gives null.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String videoName = getIntent().getStringExtra("videoName");
        videoPlayer.setUp(videoUrl, true, videoName);
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onVideoResume so playback stops while the screen is hidden.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // 解绑之后 videoPlayer 为 null，所以先释放
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        super.onDestroy();
    }
}
