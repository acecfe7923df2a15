/*
 * Adapts a java.util.List to the library's list type. Reads pass straight through; add, remove and
 * set first call ensureMutable and then increment modCount. A frozen empty instance is shared
 * through emptyList().
 */
package app.location;

import java.util.ArrayList;
import java.util.List;

final class MutableList<E> extends AbstractFloatList<E> {
    private static final MutableList<Object> EMPTY_LIST;
    private final List<E> list;

    static {
        MutableList<Object> mutableList = new MutableList<>(new ArrayList(0));
        EMPTY_LIST = mutableList;
        mutableList.makeImmutable();
    }

    private MutableList(List<E> list) {
        this.list = list;
    }

    public static <E> MutableList<E> emptyList() {
        return (MutableList<E>) EMPTY_LIST;
    }

    @Override
    public final void add(int index, E e) {
        ensureMutable();
        this.list.add(index, e);
        this.modCount++;
    }

    @Override
    public final Lists.MutableList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity smaller than the current size is rejected with IllegalArgumentException. For
        // example, copying 3 elements with capacity 2 throws, while capacity 10 succeeds. The copy
        // gets its own ArrayList, separate from this list's backing list.
        if (capacity >= this.list.size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(this.list);
            return new MutableList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final E get(int index) {
        return this.list.get(index);
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        E remove = this.list.remove(index);
        this.modCount++;
        return remove;
    }

    @Override
    public final E set(int index, E e) {
        ensureMutable();
        E previous = this.list.set(index, e);
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
