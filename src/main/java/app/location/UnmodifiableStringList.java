/*
 * Read-only view over a LazyStringList: size, get, getAt, getList and iteration pass through to
 * the delegate. addBytes and the iterators' remove, set and add throw
 * UnsupportedOperationException. It holds a reference, not a copy, so later changes to the
 * delegate show through the view.
 */
package app.location;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList extends AbstractList implements LazyStringList, RandomAccess {
    private final LazyStringList delegate;

    @Override
    public void addBytes(ByteString value) {
        throw new UnsupportedOperationException();
    }

    public UnmodifiableStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public LazyStringList view() {
        // The list is already read-only, so it serves as its own view and no new wrapper is made.
        return this;
    }

    public Object get(int index) {
        // Each element read is cast to String, so a non-String element in the delegate fails here
        // with ClassCastException.
        return (String) this.delegate.get(index);
    }

    public Iterator<String> iterator() {
        return new Iterator() {
            Iterator<String> iterator;

            {
                // The delegate's iterator is taken when iterator() is called, not on the first use
                // of the returned iterator.
                this.iterator = UnmodifiableStringList.this.delegate.iterator();
            }

            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            public Object next() {
                return (String) this.iterator.next();
            }

            // Removal through the iterator is refused, so the delegate is left unchanged.
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public ListIterator<String> listIterator(final int index) {
        return new ListIterator() {
            ListIterator<String> iterator = UnmodifiableStringList.this.delegate.listIterator(index);

            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            public Object next() {
                return (String) this.iterator.next();
            }

            public boolean hasPrevious() {
                return this.iterator.hasPrevious();
            }

            public Object previous() {
                return (String) this.iterator.previous();
            }

            public int nextIndex() {
                return this.iterator.nextIndex();
            }

            public int previousIndex() {
                return this.iterator.previousIndex();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            public void set(Object o) {
                // The argument is cast before throwing, so a non-String argument gives
                // ClassCastException instead of UnsupportedOperationException; add below behaves
                // the same way.
                String str = (String) o;
                throw new UnsupportedOperationException();
            }

            public void add(Object o) {
                String str = (String) o;
                throw new UnsupportedOperationException();
            }
        };
    }

    public int size() {
        return this.delegate.size();
    }

    @Override
    public Object getAt(int i) {
        // getAt and getList return the delegate's results unchanged, without the String casts that
        // get applies.
        return this.delegate.getAt(i);
    }

    @Override
    public List<?> getList() {
        return this.delegate.getList();
    }
}
