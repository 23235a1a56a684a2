// Stand-in for cn.jpush.android.api.JPushInterface (JPush push service, not rebuilt here): no
// push service registers this device, so there is no registration id to hand out.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The device's push registration id: empty, as no push service has registered it. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
