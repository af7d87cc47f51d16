/*
 * Sends live-room and goods requests over the shared web socket connection. Each method builds a
 * protobuf request, serializes it to bytes, and passes those bytes with a fixed integer code to
 * SocketMessageUtil.createSendMessage. The result goes to HttpWebSocket.instance.sendMessage.
 * Nothing is returned, so any reply has to come back through the socket.
 */
package com.obrolio.cangbao.core.http.api

import android.util.Log
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.core.http.websocket.HttpWebSocket
import com.obrolio.cangbao.core.http.websocket.SocketMessageUtil

/**
 *  websocket请求api
 */
object SocketApi {
    /**
     * Log tag shared by every method; for this object it is "SocketApi".
     */
    private val TAG = SocketApi::class.java.simpleName

    /**
     * 创建直播
     */
    fun createLive(type: Int, title: String, cover: String) {
        Log.i(TAG, "创建直播")
        // The code 113 travels beside the serialized payload, and createSendMessage builds the
        // outgoing frame from the two.
        val message = SocketMessageUtil.createSendMessage(
            113, Api.CreateLiveReq.newBuilder()
                .setType(type)
                .setTitle(title)
                .setCover(cover)
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }

    /**
     * 关闭直播
     */
    fun closeLive() {
        Log.i(TAG, "关闭直播")
        // CloseLiveReq is built with no fields set, so only code 115 tells this request apart.
        val message = SocketMessageUtil.createSendMessage(
            115, Api.CloseLiveReq.newBuilder()
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }


    /**
     * 主动请求获取直播间观众列表
     */
    fun requestWatcherList(np: Int) {
        // A zero or negative np returns before logging or sending, so np = 0 sends nothing.
        if (np <= 0) {
            return
        }
        Log.i(TAG, "主动请求获取直播间观众列表")
        val message = SocketMessageUtil.createSendMessage(
            133, Api.AudienceListReq.newBuilder()
                .setNp(np)
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }


    /**
     * 进入直播间
     */
    fun joinLiveRequest(liveId: Int) {
        Log.i(TAG, "进入直播间")
        val message = SocketMessageUtil.createSendMessage(
            117, Api.JoinLiveReq.newBuilder()
                .setLiveId(liveId)
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }


    /**
     * 商品上架
     */
    fun addGoodsRequest(goodsAddReq: Api.GoodsAddReq) {
        // The caller builds the whole GoodsAddReq, and it is sent as given under code 121 without
        // a log line.
        val message = SocketMessageUtil.createSendMessage(121, goodsAddReq.toByteArray())
        HttpWebSocket.instance.sendMessage(message)
    }

    /**
     * 开始竞拍商品
     */
    fun startAuctionRequest(goodsId: Int) {
        val message = SocketMessageUtil.createSendMessage(
            129, Api.GoodsAuctionReq.newBuilder()
                .setGid(goodsId)
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }


    /**
     * 热推商品/上/下架
     */
    fun hotPushRequest(type: Int, opt: Int, goodsId: Long) {
        // Protobuf serializes fields by field number, so the order of the setters does not change
        // the bytes.
        val message = SocketMessageUtil.createSendMessage(
            127, Api.HotPushGoodsReq.newBuilder()
                .setType(type)
                .setGid(goodsId)
                .setOpt(opt)
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }


    /**
     * 商品下架
     */
    fun removeGoodsRequest(goodsId: Int, type: Int) {
        val message = SocketMessageUtil.createSendMessage(
            125, Api.GoodsRemoveReq.newBuilder()
                .setGid(goodsId)
                .setType(type)
                .build()
                .toByteArray()
        )
        HttpWebSocket.instance.sendMessage(message)
    }
}
