/*
 * Bridge object that page script calls when an image is tapped. openImage starts ShowPicActivity
 * with the list given to the constructor and the tapped image's address as extras.
 */
package com.jl.project.compet.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.jl.project.compet.ui.ShowPicActivity;

/**
 * 以 "imagelistener" 的名字注册到网页里：点网页中的图片时打开大图浏览
 */
public class MJavascriptInterface {

    private Context context;
    private String[] imageUrls;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * The annotation is what lets page script call this method on current Android versions.
     */
    @JavascriptInterface
    public void openImage(String img) {
        // 没有传图片列表时只浏览点中的这一张
        String[] urls = imageUrls == null || imageUrls.length == 0 ? new String[]{img} : imageUrls;
        Intent intent = new Intent();
        intent.putExtra("imageUrls", urls);
        intent.putExtra("curImageUrl", img);
        intent.setClass(context, ShowPicActivity.class);
        // Starting an activity from a non-activity context requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
