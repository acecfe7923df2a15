/*
 * Stores floats unboxed in a growable primitive array while exposing them through the boxed List
 * API. Only the first size slots of data hold elements; the rest is spare capacity. Every mutator
 * first calls ensureIsMutable, then changes data and size and bumps modCount. Bulk add and
 * equality take a fast path when the other side is also a FloatList, avoiding boxing.
 */
package app.location;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class FloatList extends AbstractFloatList implements Lists.MutableList, RandomAccessList, RandomAccess {
    /**
     * Zero-length instance that is frozen with makeImmutable right after construction.
     */
    private static final FloatList EMPTY;
    static {
        EMPTY = new FloatList(new float[0], 0);
        EMPTY.makeImmutable();
    }

    /**
     * Backing array; slots from size up to data.length are unused capacity.
     */
    private float[] data;
    private int size;

    /**
     * Constructs a new mutable {@code FloatList} with default capacity.
     */
    FloatList() {
        // Starts with room for ten elements, so the first ten adds need no reallocation.
        this(new float[10], 0);
    }


    /**
     * Wraps the given array, of which the first {@code size} elements are in use.
     */
    private FloatList(float[] other, int size) {
        // Keeps the array itself rather than a copy, so the caller hands over ownership of it.
        data = other;
        this.size = size;
    }

    public void addFloat(float element) {
        insert(size, element);
    }

    private void insert(int index, float element) {
        ensureIsMutable();

        // index == size is allowed here and means append at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // Spare capacity lets the elements from index onward move right within the same array.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // A full list of 10 grows to (10*3)/2+1 = 16 slots; the +1 still grows the array when
            // size is 0 or 1.
            float[] newData = new float[length];

            // Copy the first part directly
            System.arraycopy(data, 0, newData, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newData, index + 1, size - index);
            // data is replaced only after both halves have been copied into the new array.
            data = newData;
        }

        // In either branch slot index is now free for the new element.
        data[index] = element;
        size++;
        modCount++;
    }

    @Override
    public void add(int index, Float element) {
        insert(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends Float> collection) {
        ensureIsMutable();

        if (!(collection instanceof FloatList)) {
            // We specialize when adding another FloatList to avoid boxing elements.
            return super.addAll(collection);
        }

        FloatList list = (FloatList) collection;
        int otherSize = list.size;
        // Adding an empty list changes nothing and returns false, as the Collection contract
        // requires.
        if (otherSize == 0) {
            return false;
        }

        // The combined size must still fit into an int
        if (Integer.MAX_VALUE - size < otherSize) {
            // For example, if size were Integer.MAX_VALUE - 10 and 20 more were added, the sum
            // would wrap negative, so this fails instead.
            throw new OutOfMemoryError();
        }

        int resultSize = size + otherSize;

        // Grows to exactly the combined size, which leaves no spare capacity for later adds.
        if (resultSize > data.length) {
            data = Arrays.copyOf(data, resultSize);
        }

        // Copies only the other list's in-use slots, placing them after this list's last element.
        System.arraycopy(list.data, 0, data, size, list.size);
        size = resultSize;
        modCount++;

        return true;
    }

    @Override
    public Lists.MutableList mutableCopyWithCapacity(int capacity) {
        // The copy must hold all current elements, and Arrays.copyOf gives it its own array, so
        // changes to either list stay separate.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new FloatList(Arrays.copyOf(data, capacity), size);
    }

    @Override
    public Float get(int index) {
        checkIndex(index);
        return data[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Float set(int index, Float element) {
        float newValue = element;
        ensureIsMutable();
        checkIndex(index);
        float previousValue = data[index];
        data[index] = newValue;
        return previousValue;
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // data[i] is boxed to a Float for o.equals, so matching follows o's equals; only the
            // first match is removed.
            if (o.equals(data[i])) {
                System.arraycopy(data, i + 1, data, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Float remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        float value = data[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Moves the tail down over the range; with size 5 and range [1,3), elements 3 and 4 move
        // to slots 1 and 2 and size becomes 3.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatList)) {
            // Lists of other types are compared element by element through the base class.
            return super.equals(o);
        }
        FloatList other = (FloatList) o;
        if (size != other.size) {
            return false;
        }

        float[] arr = other.data;
        for (int i = 0; i < size; i++) {
            // Comparing bit patterns matches Float.equals: NaN equals NaN, while 0.0f and -0.0f
            // differ.
            if (Float.floatToIntBits(data[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same 31-based formula as List.hashCode, and Float.hashCode is
            // floatToIntBits, so the hash agrees with a boxed list of the same values.
            result = (31 * result) + Float.floatToIntBits(data[i]);
        }
        return result;
    }

    private void checkIndex(int index) {
        // Unlike insert, this rejects index == size, because no element lives there.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
