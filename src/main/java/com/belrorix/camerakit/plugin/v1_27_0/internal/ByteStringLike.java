/*
 * Base of the immutable byte strings held by message fields. Subclasses supply the size, byte
 * access, bulk copy, writing and a partial hash, and this class builds the array copy, UTF-8 text,
 * iteration and a cached hashCode on them. copyFrom and copyFromUtf8 produce array-backed
 * instances; copyFrom first checks its range with checkOffsetAndCount.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * Immutable sequence of bytes, as held by bytes and string fields of the messages.
 */
public abstract class ByteStringLike implements Iterable<Byte>, java.io.Serializable {
    public static final ArrayByteString EMPTY = new ArrayByteString(new byte[0]);
    /**
     * Zero means not yet computed; hashCode never stores zero.
     */
    private int hash = 0;

    public abstract byte getByte(int index);

    // No bounds check; callers pass 0..size()-1.
    public abstract byte getByteInternal(int index);

    public abstract int size();

    // Copies the first count bytes into the start of target.
    public abstract void copyInto(int count, byte[] target);

    public abstract void writeTo(MessageByteSink output) throws IOException;

    public abstract String toString(Charset charset);

    public abstract boolean equals(Object other);

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            // An empty string yields the shared empty array instead of a new one.
            return ProtoInternal.EMPTY_BYTE_ARRAY;
        }
        byte[] result = new byte[size];
        copyInto(size, result);
        return result;
    }

    public final String toStringUtf8() {
        return size() == 0 ? "" : toString(ProtoInternal.UTF_8);
    }

    public static ArrayByteString copyFrom(byte[] bytes, int offset, int size) {
        checkOffsetAndCount(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ArrayByteString(copy);
    }

    public static ArrayByteString copyFromUtf8(String text) {
        return new ArrayByteString(text.getBytes(ProtoInternal.UTF_8));
    }

    /**
     * Checks that start..end lies within 0..size and returns the length.
     */
    public static int checkOffsetAndCount(int start, int end, int size) {
        int length = end - start;
        // The OR is negative exactly when one of its parts is. With start=0, end=6 and size=5,
        // size - end is -1 and the checks below pick the end-index message; with start=2 and
        // end=1, length is -1 and the larger-beginning message is thrown.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    protected abstract int partialHash(int hash, int offset, int length);

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            // The size is the seed and the whole range is hashed; a result of 0 becomes 1, so the
            // cache field's 0 keeps meaning uncomputed.
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final Iterator<Byte> iterator() {
        return new Iterator<Byte>() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Byte next() {
                if (position >= size()) {
                    throw new java.util.NoSuchElementException();
                }
                // Each call boxes one byte from getByte and advances the position.
                return getByte(position++);
            }
        };
    }

    @Override
    public final String toString() {
        // Shows the identity and size only, not the content.
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}
