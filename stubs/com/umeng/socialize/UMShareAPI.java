// Stand-in for com.umeng.socialize.UMShareAPI (UMeng share service, not rebuilt here): no share
// ever leaves this app, so there is no platform answer to take from an activity result.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Nothing to do: no platform was started that could answer here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
