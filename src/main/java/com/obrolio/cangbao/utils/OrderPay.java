/*
 * Starts WeChat and Alipay payments for an order. The WeChat path fills a pay request from
 * server-issued parameters and hands it to the WeChat app, reporting nothing back here. The Alipay
 * path runs the blocking SDK call on a new thread, then posts the result map to a handler. The
 * handler turns the map into a success flag for the callback stored by aliPay. That field is
 * shared between the two threads, so each aliPay call replaces the callback used for later
 * results.
 */
package com.obrolio.cangbao.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrolio.cangbao.core.bean.order.PayResponseData;

import java.util.Map;

public class OrderPay {

    /**
     * Tags handler messages that carry an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IALiPayResult iLiPayResult;//阿里支付回调

    public void wechatPay(Activity activity,PayResponseData.WechatParams params, String orderInfo){
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.getAppid());
        api.registerApp(params.getAppid());
        // Returns silently when WeChat is missing or too old to pay, so the caller gets no signal
        // in that case.
        if(!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT){
            return;
        }
        PayReq request = new PayReq();
        request.appId = params.getAppid();
        request.partnerId =params.getPartnerid();
        request.prepayId= params.getPrepayid();
        request.nonceStr= params.getNoncestr();
        request.timeStamp= params.getTimestamp();
        request.packageValue = params.getPackageStr();
        request.sign= params.getSign();
        // The order info rides along as extData with the request.
        request.extData = orderInfo;
        api.sendReq(request);
    }

    //支付宝
    public void aliPay(final String orderInfo, final Activity activity, IALiPayResult iLiPayResult){
        this.iLiPayResult=iLiPayResult;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user finishes or cancels, which is why it runs off the
                // calling thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs OrderPay, so
     * construct it on a thread with a Looper, such as the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (iLiPayResult!=null) iLiPayResult.result(TextUtils.equals(resultStatus, "9000"));
                    break;
                }
                default:
                    break;
            }
        }
    };

    public interface WechatPayResult{
        public void result(boolean isSuccess);
    }

    public interface IALiPayResult{
        public void result(boolean isSuccess);
    }

    public interface BalancePayResult{
        public void result(boolean isSuccess);
    }
}
