// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (video player library, not
// served by any registry): a FrameLayout that plays one URL in the framework's VideoView, with a
// top bar holding a back button and the title.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final TextView titleTextView;
    private String url;
    private int pausedPosition;
    private boolean playingWhenPaused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        topBar.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(pad, 0, pad, 0);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * Sets the video to play and the title shown. cacheWithPlay asks for the video to be kept
     * while it plays; this stand-in streams it only. Answers whether there is a URL to play.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    /** Starts playing the URL given to setUp. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /** Pauses and remembers where, for onVideoResume. */
    public void onVideoPause() {
        playingWhenPaused = videoView.isPlaying();
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    /** Goes back to where onVideoPause stopped, playing again if it was playing then. */
    public void onVideoResume() {
        videoView.seekTo(pausedPosition);
        if (playingWhenPaused) {
            videoView.start();
        }
    }

    /** Stops playing and frees the player. */
    public void release() {
        videoView.stopPlayback();
    }
}
