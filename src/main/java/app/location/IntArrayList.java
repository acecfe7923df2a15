/*
 * Implements a growable list of primitive ints stored in an array plus a separate size count,
 * offering boxed List methods alongside int-specific ones. Each mutator calls ensureMutable first,
 * so the shared EMPTY instance, frozen in the static block, rejects changes. Structural changes
 * bump modCount; set does not. Boxed add and addInt both route through insert, which allows index
 * == size for appends, while reads and removals go through checkIndex, which requires index <
 * size.
 */
package app.location;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class IntArrayList extends AbstractFloatList implements Lists.FloatListField, RandomAccessList, RandomAccess {
    /**
     * Backed by a zero-length array and shared by every emptyList caller, which is why it is made
     * immutable before any use.
     */
    private static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    private int[] array;
    private int size;

    static {
        EMPTY.makeImmutable();
    }

    IntArrayList() {
        // Starts with room for 10 ints, so the first growth in insert happens on the eleventh add.
        this(new int[10], 0);
    }

    public static IntArrayList emptyList() {
        return EMPTY;
    }

    @Override
    public void add(int position, Object element) {
        insert(position, ((Integer) element).intValue());
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Lists.checkNotNull(collection);
        // Only another IntArrayList gets the bulk array copy; any other collection goes through
        // the superclass's element-by-element path.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int i = this.size;
        // Written as a subtraction so the check itself cannot overflow. For example, size
        // Integer.MAX_VALUE - 5 plus 10 more would wrap negative.
        if (Integer.MAX_VALUE - i < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = i + otherSize;
        int[] iArr = this.array;
        // Grows to exactly the combined size with no spare slack, unlike insert's 1.5x growth.
        if (newSize > iArr.length) {
            this.array = Arrays.copyOf(iArr, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public void addInt(int element) {
        insert(this.size, element);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            // Lets an IntArrayList compare equal to other lists holding the same values through
            // the superclass's generic comparison.
            return super.equals(o);
        }
        IntArrayList other = (IntArrayList) o;
        if (this.size != other.size) {
            return false;
        }
        int[] other2 = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != other2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Follows the List.hashCode formula with each int as its own hash, so [2, 3] gives
            // (1*31+2)*31+3 = 1026, matching an equal boxed list.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    public int getInt(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public Lists.FloatListField mutableCopyWithCapacity(int capacity) {
        // Arrays.copyOf pads the new array with zeros, and the copy keeps the current size. A
        // capacity below size is rejected because it would cut off live elements.
        if (capacity >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean remove(Object element) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // Boxes each stored int and compares it to the argument, so only an Integer can match.
            // Only the first match is removed.
            if (element.equals(Integer.valueOf(this.array[i]))) {
                int[] iArr = this.array;
                System.arraycopy(iArr, i + 1, iArr, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            int[] iArr = this.array;
            // Shifts the tail down over the removed span. With size 6, removeRange(1, 3) moves
            // elements 3..5 into 1..3 and leaves size 4.
            System.arraycopy(iArr, toIndex, iArr, fromIndex, this.size - toIndex);
            int delta = toIndex - fromIndex;
            this.size -= delta;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public Object set(int i, Object element) {
        int value = ((Integer) element).intValue();
        // Replacing a value is not a structural change, so modCount stays the same here.
        ensureMutable();
        checkIndex(i);
        int previousValue = this.array[i];
        this.array[i] = value;
        return Integer.valueOf(previousValue);
    }

    @Override
    public int size() {
        return this.size;
    }

    private IntArrayList(int[] array2, int size2) {
        this.array = array2;
        this.size = size2;
    }

    private void insert(int index, int element) {
        int length;
        ensureMutable();
        if (index < 0 || index > (length = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int[] iArr = this.array;
        if (length < iArr.length) {
            System.arraycopy(iArr, index, iArr, index + 1, length - index);
        } else {
            // Grows to 1.5 times plus one: 10 becomes 16, and a zero-length array becomes 1, so
            // growth always makes room.
            int[] newArray = new int[(((length * 3) / 2) + 1)];
            // The two copies leave a one-slot gap at index, so the new element is placed during
            // the same reallocation.
            System.arraycopy(iArr, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = newArray;
        }
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int[] iArr = this.array;
        int value = iArr[index];
        int i = this.size;
        // Removing the last element needs no shift, so the copy is skipped.
        if (index < i - 1) {
            System.arraycopy(iArr, index + 1, iArr, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(value);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        int i = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(i);
        return sb.toString();
    }
}
