package com.obrolio.cangbao.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.obrolio.cangbao.core.prefs.PreferenceHelper_Factory;
import com.obrolio.cangbao.listener.RongConversationClickListener;
import com.obrolio.cangbao.utils.LogHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Started once from CangBaoApp.onCreate: initialises the Getui push SDK and RongIM off the main
 * thread, and reconnects RongIM when a token from an earlier login is stored.
 */
public class StartIntentService extends IntentService {

    public StartIntentService() {
        super("StartIntentService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, StartIntentService.class));
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Context context = getApplicationContext();
        //个推
        PushManager.getInstance().initialize(context);
        //融云
        RongIM.init(context);
        RongIM.setConversationClickListener(new RongConversationClickListener());
        // Same preferences the presenters use through DataManager; empty when no one is logged in.
        String token = PreferenceHelper_Factory.newPreferenceHelper().getRongImToken();
        if (!TextUtils.isEmpty(token)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogHelper.e("RongIM token incorrect");
                }

                @Override
                public void onSuccess(String userId) {
                    LogHelper.d("RongIM connected: " + userId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogHelper.e("RongIM connect error: " + errorCode);
                }
            });
        }
    }
}
