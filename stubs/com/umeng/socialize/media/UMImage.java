// Stand-in for com.umeng.socialize.media.UMImage (UMeng share service, not rebuilt here): the
// picture of a share, by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
