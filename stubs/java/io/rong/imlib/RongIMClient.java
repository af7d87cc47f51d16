/* Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib): there is no chat server here, so this
   keeps conversations and messages in a static in-process store (lost when the process ends) and
   tells registered observers about changes on the main thread; not the original library. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    /**
     * Only two codes here. RongCloud's ErrorCode lists many more, each with its own numeric value.
     */
    public enum ErrorCode { PARAMETER_ERROR, RC_CONN_USER_OR_PASSWD_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private int nextMessageId = 1;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * No server resolves tokens here: a non-empty token connects, and the token itself is taken as
     * the current user's id (so pass the app's user id to get numeric sender ids).
     */
    public void connect(final String token, final ConnectCallback callback) {
        synchronized (this) {
            currentUserId = TextUtils.isEmpty(token) ? null : token;
        }
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) callback.onTokenIncorrect();
                else callback.onSuccess(token);
            }
        });
    }

    public synchronized void disconnect() {
        currentUserId = null;
    }

    /** Current user's id, or null when not connected. */
    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    /** Returns the stored conversation, creating it (with the title, when given) if absent. */
    public Conversation obtainConversation(Conversation.ConversationType type, String targetId, String title) {
        Conversation c;
        synchronized (this) {
            String k = key(type, targetId);
            c = conversations.get(k);
            if (c == null) {
                c = Conversation.obtain(type, targetId, title);
                conversations.put(k, c);
                messages.put(k, new ArrayList<Message>());
            } else if (!TextUtils.isEmpty(title)) {
                c.setConversationTitle(title);
            }
        }
        notifyObservers();
        return c;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    /** Conversations of the given types (all types when none given), most recent first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        synchronized (this) {
            List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
            for (Conversation c : conversations.values()) {
                if (wanted == null || wanted.contains(c.getConversationType())) out.add(c);
            }
        }
        Collections.sort(out, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                long ta = Math.max(a.getSentTime(), a.getReceivedTime());
                long tb = Math.max(b.getSentTime(), b.getReceivedTime());
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        return out;
    }

    /** Messages of one conversation, oldest first (a copy). */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (Conversation c : conversations.values()) n += c.getUnreadMessageCount();
        return n;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        boolean changed = false;
        synchronized (this) {
            Conversation c = conversations.get(key(type, targetId));
            if (c != null && c.getUnreadMessageCount() > 0) {
                c.setUnreadMessageCount(0);
                for (Message m : messages.get(key(type, targetId))) {
                    if (m.getReceivedStatus() != null) m.getReceivedStatus().setRead();
                }
                changed = true;
            }
        }
        if (changed) notifyObservers();
    }

    /** Stores a message as received from senderUserId; unread unless the status says read. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      final ResultCallback<Message> callback) {
        if (type == null || targetId == null || content == null) {
            deliverError(callback);
            return;
        }
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setReceivedStatus(receivedStatus != null ? receivedStatus : new Message.ReceivedStatus(0));
        store(m, !m.getReceivedStatus().isRead(), callback);
    }

    /** Stores an outgoing message from the current user; there is no remote side to deliver it to. */
    public void sendMessage(Message message, String pushContent, String pushData, ResultCallback<Message> callback) {
        if (message == null || message.getConversationType() == null || message.getTargetId() == null
                || message.getContent() == null) {
            deliverError(callback);
            return;
        }
        String me = getCurrentUserId();
        message.setSenderUserId(me != null ? me : "");
        message.setMessageDirection(Message.MessageDirection.SEND);
        store(message, false, callback);
    }

    private void store(final Message m, boolean unread, final ResultCallback<Message> callback) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            Conversation c = conversations.get(key(m.getConversationType(), m.getTargetId()));
            if (c == null) {
                c = Conversation.obtain(m.getConversationType(), m.getTargetId(), null);
                conversations.put(key(m.getConversationType(), m.getTargetId()), c);
                messages.put(key(m.getConversationType(), m.getTargetId()), new ArrayList<Message>());
            }
            m.setMessageId(nextMessageId++);
            if (m.getMessageDirection() == Message.MessageDirection.SEND) {
                m.setSentTime(now);
                c.setSentTime(now);
            } else {
                m.setSentTime(now);
                m.setReceivedTime(now);
                c.setReceivedTime(now);
            }
            c.setLatestMessage(m.getContent());
            c.setLatestMessageId(m.getMessageId());
            c.setSenderUserId(m.getSenderUserId());
            if (unread) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            messages.get(key(m.getConversationType(), m.getTargetId())).add(m);
        }
        notifyObservers();
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(m);
                }
            });
        }
    }

    private void deliverError(final ResultCallback<Message> callback) {
        if (callback == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
        });
    }

    /** Runs observer on the main thread after every change of the store (stand-in plumbing for the kit's views). */
    public void addStoreObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeStoreObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable r : observers) r.run();
            }
        });
    }
}
