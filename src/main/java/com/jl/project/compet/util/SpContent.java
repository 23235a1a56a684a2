/*
 * Holds the key names that code passes to SP, plus constants that are not storage keys: a page
 * size written as the text "10", an app id and a broadcast action name. Changing a key string
 * leaves values already saved under the old name unread.
 */
package com.jl.project.compet.util;

/**
 * 本地存储的键名和公共常量
 */
public class SpContent {

    // 登录状态 "0"/"1" 和 token
    public static final String isLogin = "isLogin";
    /**
     * Cleared to an empty string on logout.
     */
    public static final String userToken = "userToken";
    // 首次启动协议弹窗 "0"/"1"
    public static final String IsFirst = "IsFirst";

    // 用户协议、隐私政策、关于我们的链接（接口 345）
    public static final String UserXieyi = "UserXieyi";
    public static final String UserZhengce = "UserZhengce";
    public static final String AboutAs = "AboutAs";

    // 第三方账号 OpenID / UnionID
    public static final String UserAccount = "UserAccount";
    public static final String UserAccountPass = "UserAccountPass";

    // 用户信息
    public static final String UserCode = "UserCode";
    public static final String UserHeardImg = "UserHeardImg";
    public static final String UserName = "UserName";
    public static final String UserPhone = "UserPhone";
    public static final String UserSex = "UserSex";
    public static final String UserLv = "UserLv";
    public static final String UserLvStr = "UserLvStr";
    /**
     * The stored key is spelt AearLv; keep that spelling so existing values still load.
     */
    public static final String AearLv = "AearLv";
    public static final String AreaLvStr = "AreaLvStr";
    public static final String UserIdCard = "UserIdCard";
    public static final String UserRealName = "UserRealName";
    // "true" 表示还没有设置二级支付密码
    public static final String UserPay = "UserPay";

    // 极光推送注册 id
    public static final String REGISTERID = "REGISTERID";
    // 搜索历史，逗号分隔
    public static final String SEARCH_HIS = "SEARCH_HIS";
    public static final String isInpass = "isInpass";

    // 每页条数
    public static final String pageSize = "10";

    // 微信开放平台 AppID
    public static final String APP_ID = "wx_app_id";

    // 云仓提交后通知云仓列表刷新的广播
    public static final String BroadcastDevice = "com.jl.project.compet.BroadcastDevice";
}
