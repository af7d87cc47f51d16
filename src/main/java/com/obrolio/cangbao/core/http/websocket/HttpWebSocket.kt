/*
 * Keeps one app-wide WebSocket to the live-room server, sends protobuf requests as binary frames
 * and passes the replies to registered listeners. connect opens the socket. onOpen sends a
 * heartbeat, and each heartbeat reply (code 102) schedules the next one after 10 s through the
 * handler. A close or failure schedules connect again after 5 s. Both timers share the handler's
 * message queue, and removeAllMessage clears that queue before any new timer is posted, so at most
 * one is pending. The other replies are parsed by parseMessage and sent to the listener list,
 * except a login notice, which sets isLogin instead.
 */
package com.obrolio.cangbao.core.http.websocket

import android.os.Handler
import android.os.Message
import android.util.Log
import com.google.protobuf.InvalidProtocolBufferException
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.utils.SpUtil
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.concurrent.TimeUnit

/**
 * websocket请求
 */
class HttpWebSocket private constructor() {

    /**
     * This is null until the first connect and is replaced on every connect, so sendMessage and
     * everything that calls it require connect to have run.
     */
    private var mWebSocket: WebSocket? = null

    private val TAG = HttpWebSocket::class.java.simpleName


    //心跳时间
    private val heartBeatTime = 10000

    //重新连接时间
    private val connectTime = 5000

    //重新连接
    private val connectWhat = 200

    //重新心跳
    private val heartWhat = 100

    //是否已经登陆成功
    var isLogin = false

    //创建websocket对象
    private var client = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .connectTimeout(5, TimeUnit.SECONDS)
        .build()

    //创建连接请求
    private val request: Request = Request.Builder()
        // the live-room server; the setting cangbao.ws.url points runs elsewhere (at a local stand-in)
        .url(System.getProperty("cangbao.ws.url", "ws://test.auction-app.example/ws"))
        .addHeader("Origin", "http://test.auction-app.example:6666")
        .build()

    //整个app共用一个socket，和一个对象?
    companion object {
        // SYNCHRONIZED mode means concurrent first accesses build only one instance. Because the
        // constructor is private, this is the only way to get one.
        val instance: HttpWebSocket by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpWebSocket()
        }
    }

    //处理心跳和重连消息
    private val handler = object : Handler() {
        // Runs on the looper of the thread that created the handler. heartWhat sends a heartbeat,
        // connectWhat reopens the socket, and any other message is ignored.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg == null) {
                return
            }
            val what = msg.what
            when (what) {
                //发送心跳
                heartWhat -> {
                    sendHeartBeatRequest()
                }
                //重新连接
                connectWhat -> {
                    connect()
                }
            }
        }
    }


    //连接
    fun connect() {
        // Releases the previous socket at once, discarding its queued messages, before a new
        // socket takes its place.
        mWebSocket?.cancel()
        mWebSocket = client.newWebSocket(request, LocalWebSocketListener())
    }

    //重连
    fun reConnect() {
        // Falls back to 0 when no user id is stored. The reply to request 109 is code 110, which
        // onMessage only logs.
        val userId = SpUtil.getMessage(Constants.USER_ID, 0)
        val message = SocketMessageUtil.createSendMessage(
            109, Api.ReConnReq.newBuilder()
                .setUserId(userId)
                .build().toByteArray()
        )
        sendMessage(message)
    }


    //存储返回结果的监听器
    private val list = ArrayList<SocketResponseListener>()


    //发送数据
    fun sendMessage(content: ByteArray) {
        // Sends the bytes as a single binary frame. It throws if connect has never run, because
        // mWebSocket is still null.
        mWebSocket!!.send(ByteString.of(*content))
    }


    //添加回调
    fun addListener(socketResponseListener: SocketResponseListener) {
        // Duplicates are kept, so a listener added twice is called twice, and one remove takes out
        // only its first entry.
        list.add(socketResponseListener)
    }

    //移除回调
    fun removeListener(socketResponseListener: SocketResponseListener?) {
        (list as MutableCollection<SocketResponseListener?>).remove(socketResponseListener)
    }



    //心跳请求
    fun sendHeartBeatRequest() {
        // Clears any pending heartbeat or reconnect, so a direct call does not leave a second
        // timer behind. The next heartbeat is scheduled only when reply 102 arrives.
        removeAllMessage()
        val req = Api.HeartbeatReq.newBuilder().build()
        //拼接请求头
        val message: ByteArray = SocketMessageUtil.byteConcat(
            SocketMessageUtil.to4Data(Integer.toHexString(101).length),
            SocketMessageUtil.to2Data(101),
            req.toByteArray()
        )
        sendMessage(message)
        Log.i(TAG, "发送心跳包")
    }


    /**
     * A user id of 0 means no user and is ignored. Otherwise the flag is cleared so that logIn
     * does not skip the request.
     */
    fun reLogin(userId: Int) {
        if(userId == 0){
            return
        }
        isLogin = false
        logIn(userId)
    }


    //登陆请求
    fun logIn(userId: Int) {
        // Only notifySuccessListener sets isLogin, when a code-2000 notice has type 11. Until
        // then, every call sends another login request.
        if (isLogin) {
            return
        }
        Log.i(TAG, "去登陆")
        val message = SocketMessageUtil.createSendMessage(
            103, Api.LoginReq.newBuilder()
                .setUserId(userId)
                .build().toByteArray()
        )
        sendMessage(message)
    }


    //移除所有消息
    private fun removeAllMessage() {
        handler.removeMessages(heartWhat)
        handler.removeMessages(connectWhat)
    }


    //解析返回
    internal fun parseMessage(apiCode: Int, result: ByteArray) {
        // Only codes 2000 and 3000 are handled, and other codes are dropped. A body that fails to
        // parse is logged, and no listener is called.
        when (apiCode) {
            //全局正确结果监听
            2000 -> {
                try {
                    val msgNoticeRes = Api.MsgNoticeRes.parseFrom(result)
                    notifySuccessListener(msgNoticeRes)
                } catch (e: InvalidProtocolBufferException) {
                    Log.i(TAG, "抛出异常，异常原因是===${e.message}")
                    e.printStackTrace()
                }
            }
            //全局错误结果监听
            3000 -> {
                try {
                    val currencyRes = Api.CurrencyRes.parseFrom(result)
                    notifyFailedListener(currencyRes)
                } catch (e: InvalidProtocolBufferException) {
                    Log.i(TAG, "抛出异常，异常原因是===${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    //成功回复
    private fun notifySuccessListener(msgNoticeRes: Api.MsgNoticeRes) {
        //如果是登陆请求，那么不需要回调
        if (msgNoticeRes.hasMsg() && msgNoticeRes.msg.typeValue == 11
        ) {
            // The login confirmation is consumed here, so listeners never receive it.
            Log.i(TAG, msgNoticeRes.msg.message)
            isLogin = true
            return
        }
        // This loop walks the live list, so a listener must not add or remove listeners from
        // inside its callback.
        for (listener in list) {
            listener.onMessage(msgNoticeRes)
        }
    }

    //失败回复
    private fun notifyFailedListener(currencyRes: Api.CurrencyRes) {
        Log.i(TAG, "失败code===${currencyRes.code},失败信息===${currencyRes.msg}")
        for (listener in list) {
            listener.onFailed(currencyRes)
        }
    }

    //创建一个WebSocketListener
    inner class LocalWebSocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // Clears a reconnect still pending from an earlier failure, then starts the heartbeat
            // cycle.
            removeAllMessage()
            sendHeartBeatRequest()
            Log.i(TAG, "onOpen")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Log.i(TAG, "onClosed")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Log.i(TAG, "onClosing")
            removeAllMessage()
            // Schedules a reconnect after 5000 ms. onFailure does the same, and because pending
            // messages are cleared first, only one reconnect is pending even if both callbacks
            // fire.
            handler.sendMessageDelayed(handler.obtainMessage(connectWhat), connectTime.toLong())
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Log.i(TAG, "onFailure==失败原因" + t.message)
            removeAllMessage()
            handler.sendMessageDelayed(handler.obtainMessage(connectWhat), connectTime.toLong())
        }


        /**
         * Text frames are ignored, since the protocol here is binary only.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
        }


        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            //所有收到的信息
            val allByteArray = bytes.toByteArray()
            //头部数据
            val head = ByteArray(6)
            // The first 6 bytes form the head given to parseByteHead, and the remaining bytes are
            // the body. For example, a 20-byte frame yields a 14-byte body.
            System.arraycopy(allByteArray, 0, head, 0, head.size)
            //身体数据
            val body = ByteArray(allByteArray.size - head.size)
            System.arraycopy(allByteArray, head.size, body, 0, body.size)
            //返回包中的apicode==
            val apiCode = SocketMessageUtil.parseByteHead(head)

            // Code 102 restarts the heartbeat timer and code 110 is only logged. Every other code
            // is posted to the handler, so parseMessage and the listeners run on the handler's
            // thread instead of OkHttp's reader thread.
            Log.i(TAG, "回复的apiCode为===$apiCode")
            //心跳包回复
            if (apiCode == 102) {
                Log.i(TAG, "心跳回复")
                removeAllMessage()
                // The next heartbeat is sent 10000 ms after this reply. A missing reply therefore
                // stops further heartbeats until the socket reopens.
                handler.sendMessageDelayed(handler.obtainMessage(heartWhat), heartBeatTime.toLong())
                //重连回复
            } else if (apiCode == 110) {
                Log.i(TAG, "重连成功")
            } else {
                //其它回复
                handler.post { parseMessage(apiCode, body) }
            }
        }
    }

}
