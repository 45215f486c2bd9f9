// Stand-in for kotlinx.coroutines' MutableStateFlow: a value with compare-and-set that tells its observers of each change.
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableStateFlow implements Flow {
    /** Collects the holders read on this thread while a composition runs; null otherwise. */
    public static final ThreadLocal<Set<MutableStateFlow>> reads = new ThreadLocal<>();
    public final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        Set<MutableStateFlow> reader = reads.get();
        if (reader != null) reader.add(this);
        return value;
    }

    public final void setValue(Object update) {
        while (!compareAndSet(value, update)) {
        }
    }

    /** Sets update when the value equals expect; an equal update changes nothing and tells no one. */
    public final boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!Objects.equals(value, expect)) return false;
            if (Objects.equals(value, update)) return true;
            value = update;
        }
        for (Runnable observer : observers) observer.run();
        return true;
    }

    @Override
    public final void observe(Runnable observer) {
        observers.add(observer);
    }
}
