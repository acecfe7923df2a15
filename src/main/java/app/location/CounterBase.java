package app.location;

/**
 * A quota on some count: subclasses keep the count and say the limit. A counter can hang under a
 * parent whose limit it may not go below.
 */
public abstract class CounterBase {
    protected CounterBase parent;

    public abstract void accumulate(int count);

    public abstract int getLimit();

    protected abstract boolean isExceeded();
}
