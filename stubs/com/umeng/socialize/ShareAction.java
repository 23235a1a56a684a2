// Stand-in for com.umeng.socialize.ShareAction (UMeng share service, not rebuilt here). open()
// shows a plain share board (a framework dialog listing the platforms) and tells the board listener
// which one was picked; share() sends nothing, as no share service is available here: it tells the
// listener onStart and then onError with the reason, and logs what was asked for.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener shareBoardlistener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the share board offers, in this order. */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        shareBoardlistener = listener;
        return this;
    }

    /** Shows the share board; picking a platform calls the board listener with it. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (shareBoardlistener != null) {
                            SHARE_MEDIA picked = displayList[which];
                            shareBoardlistener.onclick(new SnsPlatform(picked), picked);
                        }
                    }
                })
                .show();
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Nothing leaves the app: the listener hears onStart and then onError with the reason. */
    public void share() {
        String asked = "share of " + (web == null ? "nothing" : web.getTitle() + " " + web.getUrl())
                + " to " + platform;
        Log.w(TAG, asked + ": the share service is not available here");
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException(
                    "The share service is not available here (" + asked + ")"));
        }
    }
}
