package com.jl.project.compet.api;

/**
 * Description：网络请求回调结口
 * Package com.jl.project.compet.api
 */

public interface HttpCallBack {

    /**
     * 返回成功回调
     * @param what 请求编号
     * @param result
     */
     void onSuccess(int what, String result);

    /**
     * 错误信息回调
     * @param msg
     */
     void showErrorMessage(String msg);


     /**
      * Receives no request number, unlike onSuccess, so it cannot say which request is loading.
      */
     void showLoadingDialog();

}
