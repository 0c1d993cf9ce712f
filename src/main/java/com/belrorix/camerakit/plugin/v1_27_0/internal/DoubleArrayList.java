/*
 * Growable list of primitive doubles backed by an array and a separate size, so capacity may
 * exceed size. Boxed Double values go in and out through the List methods, and every mutator first
 * calls ensureMutable, which lets the shared EMPTY instance refuse writes. Growth is by about half
 * again (size*3/2+1), addAll between two of these lists copies arrays directly, and equality and
 * hashing compare raw bit patterns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends ProtoListBase implements GrowableList, RandomAccess, LensMarker3 {

    /**
     * Shared empty instance. It is marked not mutable, so mutators that call ensureMutable
     * reject it.
     */
    public static final DoubleArrayList EMPTY;
    static {
        EMPTY = new DoubleArrayList(new double[0], 0);
        EMPTY.isMutable = false;
    }

    /**
     * Only the first size slots are live; the rest is spare capacity.
     */
    public double[] values;
    public int size;

    public DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public boolean add(Object value) {
        // Unboxes and delegates to append2; a null value throws NullPointerException on unboxing.
        append2((Double) value);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        double value = (Double) element;
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        // With spare room, elements from index on shift right by one in place; otherwise a bigger
        // array is filled around the gap at index. Example: a full array of 4 grows to 4*3/2+1 =
        // 7.
        if (size < values.length) {
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            double[] newValues = new double[size * 3 / 2 + 1];
            System.arraycopy(values, 0, newValues, 0, index);
            System.arraycopy(values, index, newValues, index + 1, size - index);
            values = newValues;
        }
        values[index] = value;
        size++;
        modCount++;
    }


    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Hashing.UTF_8;
        if (collection == null) {
            throw new NullPointerException();
        }

        // Only another DoubleArrayList takes the array-copy path below; any other collection goes
        // to the parent's addAll.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList list = (DoubleArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Headroom left below Integer.MAX_VALUE; if the other list is larger the sum would
        // overflow int, so OutOfMemoryError is thrown instead.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > values.length) {
            // Grows to exactly newSize here, not by the 3/2 factor.
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    public void append2(double value) {
        ensureMutable();

        // When full, grow to size*3/2+1, e.g. 0 to 1, 2 to 4, 10 to 16; the +1 lets an empty array
        // grow.
        if (size == values.length) {
            double[] newValues = new double[((size * 3) / 2) + 1];
            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
        }

        values[size++] = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            // Lists of other types fall back to the parent's equality.
            return super.equals(o);
        }

        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }

        double[] arr = other.values;
        for (int i = 0; i < size; i++) {
            // Bits are compared, so NaN equals NaN here while 0.0 and -0.0 differ.
            if (Double.doubleToLongBits(values[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }

        return values[index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Folds each element's bit pattern with factor 31, so lists equal under equals hash
            // alike.
            result = 31 * result + Hashing.hashLong(Double.doubleToLongBits(values[i]));
        }
        return result;
    }

    @Override
    public int indexOf(Object element) {
        // Non-Double arguments, including null, are never found.
        if (!(element instanceof Double)) {
            return -1;
        }

        double value = (Double) element;
        int n = size;
        for (int i = 0; i < n; i++) {
            // Uses ==, so a NaN is never found and 0.0 matches -0.0, unlike equals.
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public IndexedList truncate(int capacity) {
        // Returns a new list whose array has length capacity and whose size is unchanged; capacity
        // must be at least size or IllegalArgumentException is thrown.
        if (capacity >= size) {
            return new DoubleArrayList(Arrays.copyOf(values, capacity), size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public Object remove(int index) {
        ensureMutable();

        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }

        double result = values[index];
        // The tail is shifted left only when the removed element isn't the last.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }

        size--;
        modCount++;
        return result;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();

        // Only toIndex < fromIndex is checked. The range includes fromIndex and excludes toIndex:
        // removing [1,3) from size 5 copies elements 3..4 to 1..2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        // Unboxing happens before ensureMutable, so a null element throws NullPointerException
        // even on EMPTY.
        double value = (Double) element;

        ensureMutable();

        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }

        double original = values[index];
        values[index] = value;
        return original;
    }

    @Override
    public int size() {
        return size;
    }
}
