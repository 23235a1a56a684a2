/*
 * Runs once per process before any activity starts. It keeps itself as the static instance,
 * creates the WeChat API with SpContent.APP_ID and registers it, gives Bugly crash reporting the
 * application context, and hands a non-empty JPush registration id to SP.put.
 */
package com.jl.project.compet.APP;

import android.app.Application;

import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jpush.android.api.JPushInterface;

/**
 * Application：微信 API、Bugly 的 Context、极光推送注册 id
 */
public class App extends Application {

    private static App instance;

    public IWXAPI iwxapi;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        iwxapi = WXAPIFactory.createWXAPI(this, SpContent.APP_ID, true);
        iwxapi.registerApp(SpContent.APP_ID);
        CrashReport.setContext(getApplicationContext());
        String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
        // A null or empty id is skipped, so any value stored under REGISTERID earlier stays in
        // place.
        if (registrationID != null && !registrationID.isEmpty()) {
            SP.put(this, SpContent.REGISTERID, registrationID);
        }
    }
}
