/* Stand-in for RongCloud's bundled EventBus (io.rong.eventbus): keeps the latest sticky event of each
   class; the app only posts sticky events; not the original library. */
package io.rong.eventbus;

import java.util.HashMap;
import java.util.Map;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Only stores it; EventBus also delivers it to registered subscribers.
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
    }
}
