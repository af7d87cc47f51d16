/* Stands in for the live-room websocket server that HttpWebSocket connects to; it is not the real
 * server. Frames as in SocketMessageUtil: 4-byte length (body length + hex-digit count of the api
 * code), 2-byte api code, protobuf body of com.obrolio.cangbao.Api. It answers heartbeat (102),
 * re-connect (110) and login (2000 msg type 11), keeps live rooms and their members (by user id,
 * across connections) and sends each room change to the room's members as 2000 MsgNoticeRes.
 * Errors go back as 3000 CurrencyRes. No business rules (no deposits, bids or auction clock). */
package com.obrolio.cangbao.stubserver;

import com.google.protobuf.InvalidProtocolBufferException;
import com.obrolio.cangbao.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

public final class LiveSocketStub {

    /** Goods type the app uses for fixed-price goods (LiveAddPriceFragment); others are auction goods. */
    private static final int TYPE_FIXED_PRICE = 4;
    private static final int PAGE_SIZE = 20;
    /** Seconds an auction runs once started; only fills GoodsInfo.end_time, nothing ends it. */
    private static final int AUCTION_SECONDS = 60;

    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final Map<Integer, Integer> roomOfUser = new HashMap<>();
    private final Map<Integer, Conn> connOfUser = new HashMap<>();
    private int nextLiveId = 1;
    private long nextGid = 1;
    private int nextAnonymous = -1;
    private final Map<Integer, byte[]> lastReceived = new HashMap<>();

    /** One websocket connection for a MockWebServer Dispatcher; every call is a new connection. */
    public MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new Conn());
    }

    /** Sends a notice (e.g. a comment in msg, a bidder) to every connected member of a room. */
    public synchronized int sendToRoom(int liveId, Api.MsgNoticeRes notice) {
        Room room = rooms.get(liveId);
        return room == null ? 0 : broadcast(room, notice);
    }

    /** The body of the last request with this api code that reached the socket, or null. */
    public synchronized byte[] lastReceived(int apiCode) {
        return lastReceived.get(apiCode);
    }

    /** Sends a 3000 CurrencyRes (the server refusing a request) to a user's connection. */
    public synchronized boolean failTo(int userId, int code, String message) {
        Conn c = connOfUser.get(userId);
        return c != null && send(c, 3000, Api.CurrencyRes.newBuilder().setCode(code).setMsg(message).build().toByteArray());
    }

    private static final class Room {
        final int liveId;
        final int hostId;
        final Set<Integer> members = new LinkedHashSet<>();
        final List<Api.GoodsInfo> goods = new ArrayList<>();
        long hotGid;

        Room(int liveId, int hostId) {
            this.liveId = liveId;
            this.hostId = hostId;
        }
    }

    private final class Conn extends WebSocketListener {
        WebSocket socket;
        int userId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (LiveSocketStub.this) {
                socket = webSocket;
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            byte[] all = bytes.toByteArray();
            if (all.length < 6) {
                return;
            }
            int apiCode = ((all[4] & 0xff) << 8) | (all[5] & 0xff);
            byte[] body = new byte[all.length - 6];
            System.arraycopy(all, 6, body, 0, body.length);
            synchronized (LiveSocketStub.this) {
                lastReceived.put(apiCode, body);
                try {
                    handle(this, apiCode, body);
                } catch (InvalidProtocolBufferException e) {
                    fail(this, "bad body for api " + apiCode + ": " + e.getMessage());
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            gone();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone();
        }

        private void gone() {
            synchronized (LiveSocketStub.this) {
                // room membership stays with the user id; only this connection is dropped
                if (connOfUser.get(userId) == this) {
                    connOfUser.remove(userId);
                }
            }
        }
    }

    // ------------------------------------------------------------------ requests

    private void handle(Conn c, int apiCode, byte[] body) throws InvalidProtocolBufferException {
        switch (apiCode) {
            case 101: // heartbeat
                send(c, 102, new byte[0]);
                break;
            case 103: // login
                bindUser(c, Api.LoginReq.parseFrom(body).getUserId());
                send(c, 2000, Api.MsgNoticeRes.newBuilder()
                        .setMsg(msg(Api.MsgType.MSG_LOGIN, "登陆成功")).build().toByteArray());
                break;
            case 109: // re-connect
                bindUser(c, Api.ReConnReq.parseFrom(body).getUserId());
                send(c, 110, new byte[0]);
                break;
            case 113: { // createLive
                Api.CreateLiveReq req = Api.CreateLiveReq.parseFrom(body);
                int host = userOf(c);
                leaveRoom(host);
                Room room = new Room(nextLiveId++, host);
                rooms.put(room.liveId, room);
                room.members.add(host);
                roomOfUser.put(host, room.liveId);
                send(c, 2000, Api.MsgNoticeRes.newBuilder().setCl(Api.CreateLive.newBuilder()
                        .setLiveId(room.liveId)
                        .setPushUrl("rtmp://127.0.0.1/live/" + room.liveId)).build().toByteArray());
                send(c, 2000, Api.MsgNoticeRes.newBuilder().setCt(Api.LiveTip.newBuilder()
                        .setAc(req.getTitle())
                        .setAt("stand-in live server")).build().toByteArray());
                break;
            }
            case 115: { // closeLive
                Api.CloseLiveReq.parseFrom(body);
                Room room = roomOf(c);
                if (room == null) {
                    break;
                }
                broadcast(room, Api.MsgNoticeRes.newBuilder()
                        .setCloseLive(Api.CloseLive.newBuilder().setLiveId(room.liveId)).build());
                for (Integer member : room.members) {
                    roomOfUser.remove(member);
                }
                rooms.remove(room.liveId);
                break;
            }
            case 117: { // joinLive
                int liveId = Api.JoinLiveReq.parseFrom(body).getLiveId();
                int user = userOf(c);
                Room room = rooms.get(liveId);
                if (room == null) { // a room announced by the HTTP side whose host is not connected here
                    room = new Room(liveId, 0);
                    rooms.put(liveId, room);
                }
                if (!Integer.valueOf(liveId).equals(roomOfUser.get(user))) {
                    leaveRoom(user);
                }
                room.members.add(user);
                roomOfUser.put(user, liveId);
                broadcast(room, Api.MsgNoticeRes.newBuilder()
                        .setMsg(msg(Api.MsgType.MSG_ENTER, nickname(user) + " 进入直播间"))
                        .setAudience(audience(room, 1)).build());
                break;
            }
            case 121: { // addGoods
                Api.GoodsAddReq req = Api.GoodsAddReq.parseFrom(body);
                Room room = roomOf(c);
                if (room == null) {
                    break;
                }
                String price = String.valueOf(req.getSp());
                Api.GoodsInfo g = Api.GoodsInfo.newBuilder()
                        .setGid(nextGid++).setType(req.getType()).setStatus(0)
                        .setOrder(req.getIsHot() == 1 ? 1 : 0)
                        .setCover(req.getCover()).setTitle(req.getName())
                        .setSellPrice(price).setStartPrice(price).setRangePrice("0")
                        .setDepositPrice(String.valueOf(req.getBp()))
                        .setStock(req.getStock()).build();
                room.goods.add(g);
                if (g.getOrder() == 1) {
                    setHot(room, g.getGid());
                }
                broadcastGoods(room, g.getOrder() == 1);
                break;
            }
            case 125: { // removeGoods
                Api.GoodsRemoveReq req = Api.GoodsRemoveReq.parseFrom(body);
                Room room = roomOf(c);
                if (room == null) {
                    break;
                }
                boolean wasHot = room.hotGid == req.getGid();
                for (Iterator<Api.GoodsInfo> it = room.goods.iterator(); it.hasNext(); ) {
                    if (it.next().getGid() == req.getGid()) {
                        it.remove();
                    }
                }
                if (wasHot) {
                    room.hotGid = 0;
                }
                broadcastGoods(room, wasHot);
                break;
            }
            case 127: { // hotPush
                Api.HotPushGoodsReq req = Api.HotPushGoodsReq.parseFrom(body);
                Room room = roomOf(c);
                if (room == null || index(room, req.getGid()) < 0) {
                    fail(c, "no goods " + req.getGid() + " in this live room");
                    break;
                }
                if (req.getOpt() == 1) {
                    setHot(room, req.getGid());
                } else {
                    replace(room, req.getGid(), get(room, req.getGid()).toBuilder().setOrder(0).build());
                    if (room.hotGid == req.getGid()) {
                        room.hotGid = 0;
                    }
                }
                broadcastGoods(room, true);
                break;
            }
            case 129: { // startAuction
                long gid = Api.GoodsAuctionReq.parseFrom(body).getGid();
                Room room = roomOf(c);
                if (room == null || index(room, gid) < 0) {
                    fail(c, "no goods " + gid + " in this live room");
                    break;
                }
                replace(room, gid, get(room, gid).toBuilder().setStatus(1)
                        .setEndTime(System.currentTimeMillis() / 1000 + AUCTION_SECONDS).build());
                Api.MsgNoticeRes.Builder n = goodsNotice(room, room.hotGid == gid);
                n.setAs(Api.AuctionState.newBuilder().setGid(gid).setStatus(1));
                broadcast(room, n.build());
                break;
            }
            case 133: { // audienceList
                int np = Api.AudienceListReq.parseFrom(body).getNp();
                Room room = roomOf(c);
                if (room == null) {
                    break;
                }
                send(c, 2000, Api.MsgNoticeRes.newBuilder()
                        .setPl(audience(room, Math.max(np, 1))).build().toByteArray());
                break;
            }
            default:
                fail(c, "unknown api code " + apiCode);
        }
    }

    // ------------------------------------------------------------------ rooms

    private void bindUser(Conn c, int userId) {
        if (userId == 0) {
            return;
        }
        c.userId = userId;
        connOfUser.put(userId, c);
    }

    /** The connection's user id; a connection that never logged in gets its own negative id. */
    private int userOf(Conn c) {
        if (c.userId == 0) {
            c.userId = nextAnonymous--;
            connOfUser.put(c.userId, c);
        }
        return c.userId;
    }

    private Room roomOf(Conn c) {
        Integer liveId = c.userId == 0 ? null : roomOfUser.get(c.userId);
        Room room = liveId == null ? null : rooms.get(liveId);
        if (room == null) {
            fail(c, "not in a live room");
        }
        return room;
    }

    private void leaveRoom(int user) {
        Integer old = roomOfUser.remove(user);
        Room room = old == null ? null : rooms.get(old);
        if (room != null) {
            room.members.remove(user);
            broadcast(room, Api.MsgNoticeRes.newBuilder().setAudience(audience(room, 1)).build());
        }
    }

    private static String nickname(int user) {
        return user > 0 ? "用户" + user : "游客" + (-user);
    }

    /** Members other than the host, one page (1-based); np is the next page or 0. */
    private static Api.AudienceList audience(Room room, int page) {
        List<Integer> viewers = new ArrayList<>();
        for (Integer m : room.members) {
            if (m != room.hostId) {
                viewers.add(m);
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, viewers.size());
        int to = Math.min(from + PAGE_SIZE, viewers.size());
        Api.AudienceList.Builder b = Api.AudienceList.newBuilder()
                .setPn(String.valueOf(viewers.size()))
                .setNp(to < viewers.size() ? String.valueOf(page + 1) : "0");
        for (Integer v : viewers.subList(from, to)) {
            b.addList(Api.Audience.newBuilder().setUid(String.valueOf(v))
                    .setNickname(nickname(v)).setHeadIco("").setIsfv("0"));
        }
        return b.build();
    }

    // ------------------------------------------------------------------ goods

    private static int index(Room room, long gid) {
        for (int i = 0; i < room.goods.size(); i++) {
            if (room.goods.get(i).getGid() == gid) {
                return i;
            }
        }
        return -1;
    }

    private static Api.GoodsInfo get(Room room, long gid) {
        return room.goods.get(index(room, gid));
    }

    private static void replace(Room room, long gid, Api.GoodsInfo g) {
        room.goods.set(index(room, gid), g);
    }

    /** One hot goods per room: order 1 on it, 0 on the one it replaces. */
    private static void setHot(Room room, long gid) {
        if (room.hotGid != 0 && room.hotGid != gid && index(room, room.hotGid) >= 0) {
            replace(room, room.hotGid, get(room, room.hotGid).toBuilder().setOrder(0).build());
        }
        replace(room, gid, get(room, gid).toBuilder().setOrder(1).build());
        room.hotGid = gid;
    }

    /** g_list (auction goods) and f_g_list (fixed price), plus g_hot when it changed ("0" cover = none). */
    private static Api.MsgNoticeRes.Builder goodsNotice(Room room, boolean withHot) {
        Api.GoodsList.Builder auction = Api.GoodsList.newBuilder();
        Api.GoodsList.Builder fixed = Api.GoodsList.newBuilder();
        for (Api.GoodsInfo g : room.goods) {
            (g.getType() == TYPE_FIXED_PRICE ? fixed : auction).addData(g);
        }
        Api.MsgNoticeRes.Builder n = Api.MsgNoticeRes.newBuilder().setGList(auction).setFGList(fixed);
        if (withHot) {
            n.setGHot(room.hotGid != 0 && index(room, room.hotGid) >= 0
                    ? get(room, room.hotGid) : Api.GoodsInfo.newBuilder().setCover("0").build());
        }
        return n;
    }

    private void broadcastGoods(Room room, boolean withHot) {
        broadcast(room, goodsNotice(room, withHot).build());
    }

    // ------------------------------------------------------------------ frames

    private int broadcast(Room room, Api.MsgNoticeRes notice) {
        byte[] body = notice.toByteArray();
        int sent = 0;
        for (Integer member : room.members) {
            Conn c = connOfUser.get(member);
            if (c != null && send(c, 2000, body)) {
                sent++;
            }
        }
        return sent;
    }

    private void fail(Conn c, String message) {
        send(c, 3000, Api.CurrencyRes.newBuilder().setCode(1).setMsg(message).build().toByteArray());
    }

    private static Api.Msg msg(Api.MsgType type, String text) {
        return Api.Msg.newBuilder().setType(type).setMessage(text).build();
    }

    /** Same layout as the app's SocketMessageUtil.createSendMessage. */
    static boolean send(Conn c, int apiCode, byte[] body) {
        if (c.socket == null) {
            return false;
        }
        int length = body.length + Integer.toHexString(apiCode).length();
        byte[] frame = new byte[6 + body.length];
        frame[0] = (byte) (length >> 24);
        frame[1] = (byte) (length >> 16);
        frame[2] = (byte) (length >> 8);
        frame[3] = (byte) length;
        frame[4] = (byte) (apiCode >> 8);
        frame[5] = (byte) apiCode;
        System.arraycopy(body, 0, frame, 6, body.length);
        return c.socket.send(ByteString.of(frame));
    }
}
