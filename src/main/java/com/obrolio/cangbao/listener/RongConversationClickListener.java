/*
 * Reacts to RongIM conversation clicks. Only a portrait click is acted on, and only when the user
 * id is non-empty and the conversation is not a customer-service one. In that case it opens
 * PersonalCenterActivity for that user and reports the click as handled. Every other callback
 * returns false and leaves the event unconsumed.
 */
package com.obrolio.cangbao.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongConversationClickListener implements RongIM.ConversationClickListener {
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        String userId = userInfo.getUserId();
        if (!userId.isEmpty()) {
            if (conversationType.getName() != Conversation.ConversationType.CUSTOMER_SERVICE.getName()) {
                Intent intent = new Intent(context, PersonalCenterActivity.class);
                // The id is stored as an Integer extra under "user_id". A non-numeric id makes
                // Integer.valueOf throw NumberFormatException.
                intent.putExtra("user_id", Integer.valueOf(userId));
                // Started from the application context, not the given context, so the intent
                // carries FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CangBaoApp.getInstance()
                        .startActivity(intent);
                // Returning true reports the portrait click as handled.
                return true;
            }
        }
        // Empty ids and customer-service conversations end here, so the click stays unconsumed.
        return false;
    }

    /**
     * Long-press and message callbacks are not handled. Each one returns false.
     */
    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
