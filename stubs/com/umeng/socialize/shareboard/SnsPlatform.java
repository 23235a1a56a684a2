// Stand-in for com.umeng.socialize.shareboard.SnsPlatform (UMeng share service, not rebuilt here):
// the entry of the share board that was picked.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {

    private final SHARE_MEDIA platform;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }
}
