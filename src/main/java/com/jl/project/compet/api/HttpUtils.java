/*
 * Sends the app's HTTP requests through OkGo and routes each reply to a caller-supplied callback.
 * doGet and doPost both turn an action number into a URL, using getGetUrl and getUrl, and attach a
 * bearer token read from SP. They then run the request with a MyCallback that keeps the raw body
 * for the error path. Each success path reads a JSON "Code" from the body: 401 or 403 clears the
 * stored login state, and any other code forwards the action number and raw body to the caller.
 * uploadHeadOrBack sends a multipart file upload the same way but reports to an UploadCallBack,
 * which also receives progress. HTTP error statuses 400, 401 and 409 show a toast and may change
 * stored state or open a screen before the caller's error method runs.
 */
package com.jl.project.compet.api;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds only static request helpers plus empty HttpCallBack methods, so an HttpUtils instance used
 * as a callback ignores every event.
 */
public class HttpUtils implements HttpCallBack {

    /**
     * GET for one action. params become the query string and cacheMode is passed to OkGo
     * unchanged. progressDialog is only cancelled on failure paths, never on success, so the
     * caller must close it in its own onSuccess.
     */
    public static void doGet(final Context context, final int action, Map<String, String> params, final CacheMode cacheMode, final boolean isShowDialog, final HttpCallBack httpCallBack, final ProgressDialog progressDialog) {
        // Query parameters are appended unencoded by getGetUrl, so values with "&", "=" or spaces
        // reach the server as typed.
        String url = getGetUrl(action, params);
        GetRequest request = OkGo.get(url);
        // The cache key is the full URL with its query string. The tag is the base URL, so all
        // parameter sets of one action share a single tag.
        request.cacheKey(url)
                .tag(getUrl(action).toString())
                .headers("Authorization", "bearer " + SP.get(context, SpContent.userToken, "").toString())
                .cacheMode(cacheMode);
        // A new MyCallback is created per request, so the body it keeps for MyOnError belongs to
        // this request alone.
        request.execute(new MyCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // showLoadingDialog runs on the caller's callback before the request goes out. The
                // progressDialog argument is a separate object that only the failure paths cancel.
                if (isShowDialog) {
                    httpCallBack.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                L.e("??????result:" + s);
                try {
                    // The HTTP call succeeded, but the body's own "Code" decides the outcome. A
                    // body that is not JSON, or has no integer "Code", throws here. The exception
                    // is printed and showErrorMessage is called with the raw body.
                    JSONObject JsonData = new JSONObject(s);
                    int code = JsonData.getInt("Code");

                    // When the body's Code is 401 or 403, the caller's callback gets neither
                    // onSuccess nor showErrorMessage. The user is sent to the login screen
                    // instead, so a screen waiting on this reply sees no answer.
                    if (code == 401 || code == 403) {
                        T.show(context, "请重新登录");
                        // The login flag is set to "0" and the token emptied before the login
                        // screen starts, so requests made from that screen carry no old token.
                        SP.put(context, SpContent.isLogin, "0");
                        SP.put(context, SpContent.userToken, "");

                        context.startActivity(new Intent(context, LoginSelectActivity.class));
                    } else {
                        // The action number is passed back so that one callback object can tell
                        // apart replies to different requests.
                        httpCallBack.onSuccess(action, s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The dialog is cancelled here because the reply could not be read, so the
                    // caller's success path, which would normally close it, never runs.
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    httpCallBack.showErrorMessage(s);
                }

            }

            @Override
            public void MyOnError(Call call, Response response, Exception e, String s) {
                try {
                    // With no HTTP response, for example a connection failure, this version skips
                    // the dialog cancel and the status toasts and goes straight to
                    // showErrorMessage.
                    if (response != null) {
                        int code = response.code();
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        // Only 400, 401 and 409 get a toast. Any other status, such as 500, shows
                        // nothing here and relies on the caller's showErrorMessage.
                        switch (code) {
                            case 400:
                                T.show(context, "请求的语法出错");
                                break;
                            // An HTTP 401 only sets the login flag to "0". Unlike a body Code of
                            // 401, it keeps the stored token and opens no login screen.
                            case 401:
                                T.show(context, "请重新登录");
                                SP.put(context, SpContent.isLogin, "0");
                                break;
                            // 409 sends the user to PersonalInfoActivity so the missing real-name
                            // and bank-card details can be filled in.
                            case 409:
                                T.show(context, "请完善实名信息及银行卡信息");
                                context.startActivity(new Intent(context, PersonalInfoActivity.class));
                                break;
                        }
                    }
                    // This runs after the toast for every status. If a toast, preference write or
                    // activity start above throws, the empty catch swallows it and this call is
                    // skipped.
                    httpCallBack.showErrorMessage(s);

                } catch (Exception exception) {


                }
            }
        });
    }

    /**
     * POST for one action. urlParams form the query string, and params is serialized to a JSON
     * body. The success and failure handling mirror doGet, apart from the tag, the cache key and
     * when the dialog is cancelled.
     */
    public static void doPost(final Context context, final int action, Object params, Map<String, String> urlParams, CacheMode cacheMode, final boolean isShowDialog, final HttpCallBack httpCallBack, final ProgressDialog progressDialog) {
        // getGetUrl is reused, so urlParams set to null or an empty map gives the bare action URL.
        // For example, with no urlParams, action 51 posts to the host plus
        // "/Mart/OrderCenter/PostOrder".
        String url = getGetUrl(action, urlParams);
        // fastjson serializes whatever object is passed. A map such as {"Id":5} becomes the body
        // {"Id":5}, and the same text goes into the cache key.
        String json= JSON.toJSONString(params);
        // The body is sent as application/json. Because requestBody is set, OkGo sends this body
        // rather than form parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        PostRequest request = OkGo.post(url);
        // The cache key is the full URL plus the JSON body. The tag is the action number as text,
        // so a POST and an upload with the same number share that tag.
        request.cacheKey(url + json)
                .tag(String.valueOf(action))
                .cacheMode(cacheMode)
                .requestBody(body)
                .headers("Authorization", "bearer " + SP.get(context, SpContent.userToken, "").toString());
        request.execute(new HttpUtils.MyCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // These logs come before the dialog request. getParams shows only OkGo form
                // parameters, so the JSON body does not appear in them.
                L.e("url:"+request.getUrl());
                L.e("method:"+request.getMethod());
                L.e("params:"+request.getParams().toString());

                // A loading dialog is only requested here. On success this code never dismisses
                // it; only MyOnError and an unreadable reply cancel progressDialog.
                if (isShowDialog)
                    httpCallBack.showLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                L.e("??????result:" + s);
                try {
                    JSONObject JsonData = new JSONObject(s);
                    int code = JsonData.getInt("Code");

                    // Same body-level re-login handling as doGet, except the preferences are
                    // written before the toast. The caller's callback is not invoked here either.
                    if (code == 401 || code == 403) {
                        SP.put(context, SpContent.isLogin, "0");
                        SP.put(context, SpContent.userToken, "");
                        T.show(context, "请重新登录");
                        context.startActivity(new Intent(context, LoginSelectActivity.class));
                    } else {
                        // Any other Code, including error codes the server puts in the body,
                        // counts as success here. The caller must read Code itself.
                        httpCallBack.onSuccess(action, s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    httpCallBack.showErrorMessage(s);
                }

            }

            // Same status handling as doGet's MyOnError, with s again the body stored by
            // MyCallback, or null.
            @Override
            public void MyOnError(Call call, Response response, Exception e, String s) {
                try {
                    // Unlike doGet, the dialog is cancelled before the response check, so it also
                    // closes on connection failures where response is null.
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    if (response != null) {
                        int code = response.code();
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        // The 400, 401 and 409 branches act exactly as in doGet. Other statuses
                        // fall through with no toast.
                        switch (code) {
                            case 400:
                                T.show(context, "请求的语法出错");
                                break;
                            case 401:
                                T.show(context, "请重新登录");
                                SP.put(context, SpContent.isLogin, "0");
                                break;
                            case 409:
                                T.show(context, "请完善实名信息及银行卡信息");
                                context.startActivity(new Intent(context, PersonalInfoActivity.class));
                                break;

                        }
                    }
                    // The caller's error method runs before the log line. Both are skipped if
                    // anything above throws into the empty catch.
                    httpCallBack.showErrorMessage(s);
                    L.e("???????????错误码      " + s);
                } catch (Exception exception) {

                }
            }
        });

    }

    /**
     * 上传图片
     */
    public static void uploadHeadOrBack(final Context context, final int property, Map<String, String> params, File file, final UploadCallBack uploadCallBack) {
        // The upload goes to the bare action URL, with no query string. Text fields in params and
        // the file under form name "File" are all sent as multipart parts.
        PostRequest request = OkGo.post(getUrl(property).toString());
        // The cache key is only the action number, so every upload for one action shares one key
        // whatever file is sent. No cacheMode is set, so OkGo's default applies.
        request.cacheKey(String.valueOf(property))
                .isMultipart(true)
                .headers("Authorization", "bearer " + SP.get(context, SpContent.userToken, "").toString())
                .tag(String.valueOf(property))
                .params("File", file)
                .params(params, true);
        // A plain StringCallback is used here, not MyCallback, so the error path has no body to
        // pass on and reports the exception message instead.
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                // No loading dialog is requested for uploads. Progress reaches the caller only
                // through upProgress.
                super.onBefore(request);

            }

            @Override
            public void onError(Call call, Response response2, Exception e) {
                super.onError(call, response2, e);
                // The caller hears about the error before the status toasts, and even when no HTTP
                // response exists, which is the reverse of the order in doGet and doPost.
                uploadCallBack.showErrorMessage(e.getMessage());
                // With no HTTP response the upload error handling ends here.
                if (response2 == null) return;
                try {
                    int code = response2.code();
                    switch (code) {
                        case 400:
                            L.e("请求的语法出错");
                            T.show(context, "请求的语法出错");
                            break;
                        // An HTTP 401 here shows two toasts in a row and changes no stored login
                        // state.
                        case 401:
                            T.show(context, "请重新登录");
                            T.show(context, "未授权");
                            break;
                        // 409 opens PersonalInfoActivity, as in the other request paths.
                        case 409:
                            T.show(context, "请完善实名信息及银行卡信息");
                            context.startActivity(new Intent(context, PersonalInfoActivity.class));
                            break;

                    }
                    // The exception message is logged only when a response exists, because the
                    // early return skips this line otherwise.
                    L.e(e.getMessage());
                } catch (Exception exception) {

                }

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                L.e("result:" + s);
                try {
                    JSONObject JsonData = new JSONObject(s);
                    // The body's "Code" is checked as in doGet and doPost. A body without it is
                    // printed and handed to showErrorMessage.
                    int code = JsonData.getInt("Code");

                    // For a body Code of 401 or 403, the login state is cleared and a toast shown.
                    // No login screen opens here, unlike doGet and doPost, and uploadCallBack
                    // receives no call.
                    if (code == 401 || code == 403) {
                        SP.put(context, SpContent.isLogin, "0");
                        SP.put(context, SpContent.userToken, "");
                        T.show(context, "请重新登录");

                    } else {
                        // property is passed back as the action, so one UploadCallBack can handle
                        // uploads for several actions.
                        uploadCallBack.onSuccess(property, s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is not JSON or lacks an integer Code is handed over raw as the
                    // error text.
                    uploadCallBack.showErrorMessage(s);
                }

            }

            @Override
            public void upProgress(long totalSize, long currentSize, float progress, long networkSpeed) {
                super.upProgress(totalSize, currentSize, progress, networkSpeed);
                // Every progress tick from OkGo is forwarded unchanged, after the superclass has
                // handled it.
                uploadCallBack.onProgress(totalSize, currentSize, progress, networkSpeed);
            }
        });
    }


    /**
     * Receives an upload's outcome. Exactly one of onSuccess or showErrorMessage is reached per
     * reply when nothing throws, and a body Code of 401 or 403 reaches neither.
     */
    public interface UploadCallBack {

        /**
         * result is the raw response body, and action is the number given to uploadHeadOrBack.
         */
        void onSuccess(int action, String result);

        /**
         * Sizes are in bytes as reported by OkGo, called repeatedly while the request body is
         * written.
         */
        void onProgress(long totalSize, long currentSize, float progress, long networkSpeed);

        /**
         * error is either an exception message, which may be null, or a raw body that could not be
         * parsed.
         */
        void showErrorMessage(String error);
    }

    /**
     * Builds a GET-style URL by appending every map entry to the action's base URL. Entries appear
     * in the map's keySet iteration order, and values are not URL-encoded.
     */
    public static String getGetUrl(final int action, final Map<String, String> params) {
        StringBuilder url = getUrl(action);
        // Returning early here keeps a bare "?" off URLs that have no parameters.
        if (params == null || params.isEmpty()) {
            return url.toString();
        }
        url.append("?");
        for (String key : params.keySet()) {
            // Each pair gets a trailing "&", so the last one is kept. For example, action 2 with
            // {"q":"tea"} gives the host plus "/Mart/Home/GetHotSearchWords?q=tea&". A null value
            // is appended as the text "null".
            url.append(key).append("=").append(params.get(key)).append("&");
        }
        // The result doubles as doGet's cache key, so the same parameters given in a different
        // order cache separately.
        return url.toString();
    }

    /**
     * Maps an action number to its path under the host named by the system property api.host
     * (https://api.shop.example when it is not set). An unlisted action leaves url empty
     * and returns just the host, with no error. Each call returns a new builder, so callers may
     * append to it.
     */
    public static StringBuilder getUrl(final int action) {
        // Stays empty for an action with no case below. The request then goes to the host root,
        // and the caller gets whatever that returns.
        String url = "";
        // Cases are not in numeric order and each one only sets url, so a new action can go
        // anywhere in the switch. Reusing an existing number will not compile.
        switch (action) {
            case 3://滚动图接口,首页 分公司id不传，头部分类
                url = "/Mart/Home/GetsScrollPicture";
                break;
            case 4://模块组接口,首页除了滚动图里面的图片，下面都得东西
                url = "/Mart/Home/GetsModuleGroup";
                break;
            case 5://推荐有礼
                url = "/Mart/Home/GetsReferrer";
                break;
            case 6://图片模块
                url = "/Mart/Home/GetsPICMoudle";
                break;
            case 7://热门专题
                url = "/Mart/Home/GetsHotChannel";
                break;
            case 8:
                url = "/Mart/Product/GetsLike";
                break;
            case 9://购物车更改数量
                url = "/Mart/Cart/CartChangeQTY";
                break;
            case 2://热门搜索词
                url = "/Mart/Home/GetHotSearchWords";
                break;
            case 36://发送短信验证码
                url = "/Mart/Account/SendFastLoginSMS";
                break;
            case 256:
                url = "/Mart/Account/SendBindPhoneSMS";
                break;
            case 33://保存收货地址
                url = "/Mart/UserAddress/SaveUserAddress";
                break;
            case 1://登录接口
                url = "/Mart/Account/Login";
                break;

            case 37://快速登录
                url = "/Mart/Account/FastLogin";
                break;

            case 38://获取用户信息
                url = "/Mart/Account/GetInfo";
                break;
            case 114://获取第三方登录信息
                url = "/Mart/Account/GetThirdPartInfo";
                break;
            case 39://设置密码
                url = "/Mart/Account/SetPassword";
                break;
            case 40:
                url = "/Mart/Account/SerInviter";
                break;
            case 72://商品评论列表
                url = "/Mart/Product/GetComments";
                break;
            case 345://获取个人信息接口
                url = "/mart/account/getuserdoms";
                break;
            case 48://获取默认收货地址
                url = "/Mart/UserAddress/GetUserDefaultAddress";
                break;

            case 49://立即购买接口
                url = "/Mart/Product/BuyNow";
                break;

            case 50://订单中心
                url = "/Mart/OrderCenter/GetOrderCenter";
                break;

            case 51://提交订单
                url = "/Mart/OrderCenter/PostOrder";
                break;
            case 70:
                url = "/Mart/Product/GetsPLUS";
                break;


            case 71://获取商品列表
                url = "/Mart/Product/GetsByCategory";
                break;


            case 20://查询产品分类
                url = "/Mart/Product/GetCategories";
                break;
            case 52://立即购买，加入购物车
                url = "/Mart/Cart/BuyNow";
                break;
            case 16://获取购物车数据
                url = "/Mart/Cart/GetCart";
                break;
            case 17:
                url = "/Mart/Cart/CartSetQTY";
                break;

            case 53: //提交订单生成订单号并安排拆单
                url = "/Mart/Order/PostPay";
                break;
            case 54://根据订单状态获取订单
                url = "/Mart/Order/GetByState";
                break;
            case 117://订单各个状态数量
                url = "/Mart/Order/GetStateQTY";
                break;
            case 55://确认收货
                url = "/Mart/Order/PostReceive";
                break;
            case 64://用户上传评论图片
                // This path is not under /Mart like most others. It is not the one used by
                // uploadHeadOrBack, which takes whatever action number it is given.
                url = "/api/Upload/Upload";
                break;
            case 65://提交订单评论
                url = "/Mart/Order/PostComment";
                break;
            case 56://获取物流信息
                url = "/Mart/Order/GetWayBill";
                break;
            case 68://获取订单完整信息
                url = "/Mart/Order/GetInfoFull";
                break;
            case 57://获取单个订单信息
                url = "/Mart/Order/GetInfo";
                break;
            case 66://删除订单
                url = "/Mart/Order/PostCancel";
                break;
            case 67://取消订单
                url = "/Mart/Order/PostImp";
                break;
            case 121://获取我的整体情况
                url = "/Mart/ShareIncome/GetReward";
                break;


            //推荐分类下的商品（空格搜索）
            case 69:
                url = "/Mart/Product/GetsReferrer";
                break;
            case 116://员工认证
                url = "/Mart/Account/GetStaff";
                break;

            case 21://获取收货地址列表
                url = "/Mart/UserAddress/GetUserAddressList";
                break;
            case 34://获取收货地址
                url = "/Mart/UserAddress/GetAddress";
                break;
            case 35://删除收货地址
                url = "/Mart/UserAddress/DeleteAddress";
                break;
            case 22://获取省份
                // The area lookups, actions 22 to 25 and 32, use the /area prefix instead of
                // /Mart. They form a chain from province to community, each keyed by the parent's
                // id.
                url = "/area/Area/GetProvinces";
                break;
            case 23://获取城市
                url = "/area/Area/GetCitiesByProvinceID";
                break;
            case 24://获取区
                url = "/area/Area/GetDistrictsByCityID";
                break;
            case 25://获取街道
                url = "/area/Area/GetStreetsByDistrictID";
                break;
            case 32://获取小区
                url = "/area/Area/GetCommunitiesByStreetID";
                break;
            case 128://订单通知插入推送表
                url = "/Mart/Message/OrderInform";
                break;
            case 135://系统消息通知
                url = "/Mart/Message/SysTemInform";
                break;

            //消息通知中心 的所有列表
            case 136:
                url = "/Mart/Message/GetMessageQTY";
                break;
            //获取我的积分列表(PLUS)
            case 80:
                url = "/Mart/Score/GetsScore";
                break;
            case 81:
                url = "/Mart/Score/GetScoreProduct";
                break;

            case 82: //下单接口
                url = "/Mart/Score/PostScoreOrder";
                break;
            case 322:// 加入购物车（积分）
                url = "/Mart/Cart/BuyScoreNow";
                break;
            case 320:
                url = "/Mart/Product/BuyScoreNow";
                break;
            case 329://加入取货站（取货商品）
                url = "/Mart/Cart/PickUpNow";
                break;
            case 321://进入支付如分订单中心（积分PLUS商品）
                url = "/Mart/OrderCenter/GetScoreOrderCenter";
                break;
            case 323://积分购物车订单服务
                url = "/Mart/OrderCenter/PostCartScoreOrder";
                break;
            case 336://取货站订单中心
                url = "/Mart/OrderCenter/GetPickUpOrderCenter";
                break;
            case 337://取货站提交订单
                url = "/Mart/OrderCenter/PostPickUpOrder";
                break;
            case 86://获取积分订单完整信息
                url = "/Mart/Score/GetOrderInfoFull";
                break;
            case 83://获取积分订单积分订单状态列表
                url = "/Mart/Score/GetOrderByState";
                break;

            case 84://积分订单确认收货
                url = "/Mart/Score/PostOrderReceive";
                break;
            case 85://积分订单取消订单
                url = "/Mart/Score/PostScoreImp";
                break;
            case 87://积分订单查询物流
                url = "/Mart/Score/GetWayBill";
                break;
            case 88://根据id获取模块
                url = "/Mart/Product/GetModuleByID";
                break;
            case 89://收藏商品POST
                url = "/Mart/Product/PostCollect";
                break;
            case 96://取消收藏
                url = "/Mart/Product/DeleteCollect";
                break;
            case 97://获取收藏列表
                url = "/Mart/Product/GetsCollect";
                break;
            case 98:
                url = "/Mart/Article/GetsChannelSlideshow";
                break;
            case 99:
                url = "/Mart/Article/GetArticleCategory";
                break;
            case 307:
                url = "/Mart/Common/GetServiceTel";
                break;
            case 101:
                url = "/Mart/ShareIncome/GetScoreLog";
                break;
            case 118://修改个人资料
                url = "/Mart/Account/SetInfo";
                break;
            case 41://获取商品详情
                url = "/Mart/Product/Get";
                break;
            case 112://获取我的钱包
                url = "/Mart/ShareIncome/GetCashLog";
                break;
            case 113://获取我的收益
                url = "/Mart/ShareIncome/GetInfo";
                break;
            case 119://绑定手机号码
                url = "/Mart/Account/BindPhone";
                break;
            case 120://修改密码
                url = "/Mart/Account/ChangePassword";
                break;
            case 324://新增二级密码
                url = "/Mart/Account/AddSecondPwd";
                break;
            case 325://修改支付密码短信
                url = "/Mart/Account/ResetPasswordSms";
                break;
            case 326://修改支付密码
                url = "/Mart/Account/UpdateModifyPassword";
                break;
            case 327://获取是否需要二级密码
                url = "/Mart/Account/GetPay";
                break;
            case 338:
                url = "/Mart/Account/FindPassWordSms";
                break;
            case 339:
                url = "/Mart/Account/UpdateFindPassword";
                break;

            case 105:
                url = "/Mart/ShareIncome/GetFans";
                break;
            case 18://删除购物车信息
                url = "/Mart/Cart/CartDelete";
                break;
            case 19:
                url = "/Mart/Cart/CartDeletes";
                break;
            case 115://上传图片
                url = "/Mart/Account/UploadHeadImage";
                break;

            case 100://获取所有文章
                url = "/Mart/Article/GetsByQuery";
                break;
            case 102://获取文章详情
                url = "/Mart/Article/Get";
                break;
            case 103://点赞
                url = "/Mart/Article/PostLike";
                break;
            case 104://取消点赞
                url = "/Mart/Article/DeleteLike";
                break;
            case 151://获取银行卡信息
                url = "/Mart/Common/QueryBankCard";
                break;
            //设置当前用户银行卡号信息
            case 152:
                url = "/Mart/Account/SetBankCard";
                break;
            case 153://根据省市区街道id查询省市区街道小区的名称
                url = "/Mart/Account/GetAreaName";
                break;
            case 258://设置用户是否升级
                url = "/Mart/OrderCenter/SetIsLevelUp";
                break;
            case 257://提交订单更改收货地址
                url = "/Mart/OrderCenter/SetOrderAddress";
                break;
            case 259:
                url = "/Mart/Order/PostPayCancel";
                break;
            case 133:
                url = "/Mart/Recommend/JoinWe";
                break;
            case 132:
                url = "/Mart/Account/GetJoinInfo";
                break;

            case 148:
                url = "/Mart/Common/GetNotices";
                break;
            case 147:
                url = "/Mart/Common/GetH5Domain";
                break;

            case 134:
                url = "/Mart/Recommend/PostRecommend";
                break;

            //根据关键字获取对应的热门搜索词
            case 73:
                url = "/Mart/Home/GetHotSearchtermsWords";
                break;

            case 150:
                url = "/Mart/Account/SetRealNameAndIDCard";
                break;
            case 146:
                url = "/Mart/Account/SetJPushID";
                break;

            case 149:
                url = "/Mart/Common/GetShareObj";
                break;


            case 129:
                url = "/Mart/Case/SaveCase";
                break;
            case 130:
                url = "/Mart/Case/GetMyMartCase";
                break;
            case 131:
                url = "/Mart/Case/GetMartCase";
                break;

            case 145:
                url = "/Mart/ShareIncome/GetMyWithdraw";
                break;
            case 137:
                url = "/Mart/ShareIncome/PostWithdraw";
                break;
            case 144://我要建议
                url = "/Mart/Common/PostAdvice";
                break;
            //获取我的提货券
            case 343:
                url = "/Mart/Order/GetPickUpByState";
                break;

            case 342:
                url = "/Mart/Order/GetCloudByState";
                break;
            case 328://查询我的锁仓订单支持分页
                url = "/Mart/CloudStock/CloudQuery";
                break;
            //查询我的锁仓金额
            case 344:
                url = "/Mart/CloudStock/GetMyCloudTotalPrice";
                break;

            case 352://获取汇聚支付配置信息
                url = "/Mart/Order/GetPayConfig";
                break;
            case 353://提交汇聚支付订单
                url = "/Mart/Order/PostHFPay";
                break;

            case 354://android版本检测
                url = "/Mart/Common/GetAndroidUpgrade";
                break;

            //解锁 积分锁仓，,现金锁仓 地址
            case 260:
                url = "/Mart/ShareIncome/GetsLockCash";
                break;
            case 273:
                url = "/Mart/ShareIncome/GetsLockScore";
                break;

            case 274:
                url = "/Mart/ShareIncome/GetLockRewardInfo";
                break;

            case 275:
                url = "/Mart/ShareIncome/GetAccountLogInfo";
                break;
            case 276:
                url = "/Mart/ShareIncome/GetWithDrwaInfo";
                break;
            case 277:
                url = "/Mart/ShareIncome/GetMyPV";
                break;
            case 278:
                url = "/Mart/ShareIncome/GetMySumRangePV";
                break;
            case 279:
                url = "/Mart/ShareIncome/GetMyPVLog";
                break;
            case 280:
                url = "/Mart/Common/GetBaseInfoByCode";
                break;
            case 281:
                url = "/Mart/Score/GetScoreFreConfig";
                break;
            case 272:
                url = "/Mart/ShareIncome/PostTransfer";
                break;
            case 265:
                url = "/Mart/Account/GetReceiverInfo";
                break;
            case 264:
                url = "/Mart/ShareIncome/PostReceive";
                break;
            case 263:
                url = "/Mart/ShareIncome/GetReceives";
                break;
            case 262:
                url = "/Mart/ShareIncome/GetTransfers";
                break;
            case 261:
                url = "/Mart/ShareIncome/GetTransferConfig";
                break;

            //服务商注册
            case 290:
                url = "/Mart/SP/GetRegister";
                break;
            //获取服务商提现
            case 295:
                url = "/Mart/SP/GetMySPWithdraw";
                break;
            //获取服务商提现配置信息
            case 297:
                url = "/Mart/SP/GetSPWithdrawConfig";
                break;
            //发送服务商提现短信验证码
            case 296:
                url = "/Mart/SP/SendWithdrawSMS";
                break;
            case 289:
                url = "/Mart/SP/GetSPState";
                break;
            case 305:
                url = "/Mart/SP/Register";
                break;
            //发送短信验证码服务商注册
            case 288:
                url = "/Mart/SP/SendRegisterSMS";
                break;
            case 304:
                url = "/Mart/SP/Withdraw";
                break;
            case 294:
                url = "/Mart/SP/BindBankCard";
                break;
            case 291:
                url = "/Mart/SP/GetMyBank";
                break;
            case 293:
                url = "/Mart/SP/SendBindBankCardSMS";
                break;
            case 292:
                url = "/Mart/SP/DeleteCard";
                break;
            //判断是否为服务商套餐
            case 306:
                url = "/Mart/SP/GetCheckSignPackage";
                break;
            case 355:
                url = "/Mart/SP/HFRegister";
                break;
            case 356:
                url = "/Mart/SP/GetMyBankHF";
                break;
            case 357:
                url = "/Mart/SP/DeleteCardHF";
                break;
            case 358:
                url = "/Mart/SP/BindBankCardHF";
                break;
            case 359:
                url = "/Mart/SP/SendWithdrawSMSHF";
                break;
            case 360:
                url = "/Mart/SP/GetWithdrawHF";
                break;
            case 361:
                url = "/Mart/SP/WithdrawHF";
                break;
            case 340:
                url="/Mart/Cart/CartQTY";
                break;
            case 341:
                url="/Mart/Cart/ScoreCartQTY";
                break;
            //获取积分购物车信息
            case 310:
                url="/Mart/Cart/GetScoreCart";
                break;
            //编辑锁仓分数
            case 309:
                url="/Mart/Cart/ScoreCartChangeQTY";
                break;
            //删除服务商购物车商品信息
            case 311:
                url="/Mart/Cart/ScoreCartDelete";
                break;
            case 312:
                url="/Mart/Cart/ScoreCartSetQTY";
                break;
            case 313:
                url="/Mart/Cart/ScoreCartDeletes";
                break;
            case 308:
                url="/Mart/Home/GetActivity";
                break;
        }

        // The host is read from the system property on every call, so a change to api.host affects
        // the next request without a restart.
        StringBuilder builder = new StringBuilder(System.getProperty("api.host", "https://api.shop.example"));
        // url begins with "/", so the host value must not end in "/" or the URL gets a double
        // slash. For example, action 0 yields just the host string.
        builder.append(url);
        return builder;
    }

    /**
     * An OkGo string callback that keeps the converted body, so subclasses get it in MyOnError
     * alongside the call, response and exception.
     */
    public static abstract class MyCallback extends AbsCallback<String> {
        // raw body kept so it can be handed to MyOnError
        private String mS;


        @Override
        public String convertSuccess(Response response) throws Exception {
            // The whole body is read into a String here, on OkGo's conversion step, before
            // onSuccess runs.
            mS = StringConvert.create().convertSuccess(response);
            // The response is closed once its body has been read, so nothing downstream may read
            // the response body again.
            response.close();
            return mS;
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // The superclass's error handling runs first, and then the subclass's handler gets the
            // stored body.
            super.onError(call, response, e);
            MyOnError(call, response, e, mS);
        }

        /**
         * Subclasses put their failure handling here instead of overriding onError, so the stored
         * body always comes along.
         */
        public abstract void MyOnError(Call call, Response response, Exception e, String s);
    }

    /**
     * Empty: an HttpUtils instance passed as the callback shows no loading indicator.
     */
    @Override
    public void showLoadingDialog() {

    }

    /**
     * Empty: replies routed to an HttpUtils instance are dropped.
     */
    @Override
    public void onSuccess(int action, String result) {

    }

    /**
     * Empty: errors routed to an HttpUtils instance are not shown anywhere.
     */
    @Override
    public void showErrorMessage(String error) {

    }
}
