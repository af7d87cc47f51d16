package com.obrolio.cangbao.component.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线: send 发送事件，toObservable 按类型订阅
 */
public class RxBus {

    private final Subject<Object> bus;

    private RxBus() {
        // Serialized, so events may be sent from any thread.
        bus = PublishSubject.create().toSerialized();
    }

    /**
     * Holder is loaded on the first get(), so the bus is built lazily and exactly once.
     */
    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus get() {
        return Holder.INSTANCE;
    }

    /**
     * 发送一个事件
     */
    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * 根据事件类型返回对应的被观察者，只会收到订阅之后发送的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType matches by instanceof, so a subscriber to a supertype also gets subclass events.
        return bus.ofType(eventType);
    }
}
