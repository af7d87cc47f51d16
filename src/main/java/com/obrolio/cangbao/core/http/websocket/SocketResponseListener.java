/*
 * Callback for socket results, receiving either an error object or a notice message.
 */
package com.obrolio.cangbao.core.http.websocket;

import com.obrolio.cangbao.Api;

/**
 * 描述    : socket 监听
 */
public interface SocketResponseListener {
    void onFailed(Api.CurrencyRes errObj);

    void onMessage(Api.MsgNoticeRes msg);
}
