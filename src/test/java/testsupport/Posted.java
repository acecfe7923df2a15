/*
 * Records each event posted on the default EventBus that is an instance of one of the
 * constructor's types, in delivery order, from construction until stop unregisters it.
 */
package testsupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** The events of the given types posted on the default EventBus while this listens, in order. */
public final class Posted<T> {
    public final List<T> events = new ArrayList<>();
    private final Class<?>[] types;

    @SafeVarargs
    public Posted(Class<? extends T>... types) {
        this.types = types;
        EventBus.getDefault().register(this);
    }

    /**
     * Taking Object makes EventBus deliver every posted event here. The type list filters them,
     * and the return keeps one event from being added twice when several types match.
     */
    @Subscribe
    @SuppressWarnings("unchecked")
    public void on(Object event) {
        for (Class<?> type : types) {
            if (type.isInstance(event)) {
                events.add((T) event);
                return;
            }
        }
    }

    /**
     * Throws on an empty list, since index -1 is out of range.
     */
    public T last() {
        return events.get(events.size() - 1);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }
}
