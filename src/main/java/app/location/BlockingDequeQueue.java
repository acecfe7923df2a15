/*
 * Every insert method (add, offer, put and timed offer) goes to the deque's first position, while
 * poll, take, peek, element, remove() and drainTo read from that same end, giving last-in
 * first-out order behind the BlockingQueue interface. All remaining calls pass straight through to
 * the deque.
 */
package app.location;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * BlockingDequeQueue wraps a LinkedBlockingDeque with a capacity of 256 and implements BlockingQueue.
 * New elements are inserted at the head, so the most recently added element is taken first.
 *
 * @param <E> element type
 *
 */
public final class BlockingDequeQueue<E> implements BlockingQueue<E> {

    /**
     * Bounded at 256: when full, add throws IllegalStateException, offer returns false, put blocks
     * and timed offer waits up to its timeout. The deque rejects null elements with
     * NullPointerException.
     */
    private final LinkedBlockingDeque<E> deque = new LinkedBlockingDeque<>(256);

    public boolean add(final E e) {
        // addFirst either inserts or throws, so true is the only value returned.
        deque.addFirst(e);
        return true;
    }

    public boolean addAll(final Collection<? extends E> c) {
        // Elements land in reverse order: adding [a, b, c] leaves c at the head, so c is taken
        // first. If the deque fills mid-loop, earlier elements stay inserted and the exception
        // escapes.
        for (E aC : c) {
            add(aC);
        }
        // True for any non-empty collection, since reaching this line means every add succeeded;
        // false only for an empty one.
        return !c.isEmpty();
    }

    public void clear() {
        deque.clear();
    }

    public boolean contains(final Object o) {
        return deque.contains(o);
    }

    public boolean containsAll(final Collection<?> c) {
        return deque.containsAll(c);
    }

    public int drainTo(final Collection<? super E> c) {
        return deque.drainTo(c);
    }

    public E element() {
        return deque.element();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    /**
     * Iterates head to tail, so the newest element comes first.
     */
    public Iterator<E> iterator() {
        return deque.iterator();
    }

    public boolean offer(final E e) {
        return deque.offerFirst(e);
    }

    public E peek() {
        return deque.peek();
    }

    public E poll() {
        return deque.poll();
    }

    public void put(final E e) throws InterruptedException {
        deque.putFirst(e);
    }

    public int remainingCapacity() {
        return deque.remainingCapacity();
    }

    public E remove() {
        return deque.remove();
    }

    public boolean removeAll(final Collection<?> c) {
        return deque.removeAll(c);
    }

    public boolean retainAll(final Collection<?> c) {
        return deque.retainAll(c);
    }

    public int size() {
        return deque.size();
    }

    public E take() throws InterruptedException {
        return deque.take();
    }

    public Object[] toArray() {
        return deque.toArray();
    }

    public int drainTo(final Collection<? super E> c, final int maxElements) {
        return deque.drainTo(c, maxElements);
    }

    public boolean offer(final E e, final long timeout, final TimeUnit unit) throws InterruptedException {
        return deque.offerFirst(e, timeout, unit);
    }

    public E poll(final long timeout, final TimeUnit unit) throws InterruptedException {
        return deque.poll(timeout, unit);
    }

    public boolean remove(final Object o) {
        return deque.remove(o);
    }

    public <T> T[] toArray(final T[] a) {
        return deque.toArray(a);
    }

}
