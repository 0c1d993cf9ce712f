/*
 * A mutable list of strings whose backing ArrayList may also hold raw ByteStringLike or byte[]
 * entries, decoded as UTF-8 only when read. get decodes on demand and writes the String back into
 * the slot when the bytes validate as UTF-8, so later reads skip decoding; remove and set decode
 * the displaced entry for their return value without caching it. Every mutating method checks
 * mutability first and bumps modCount afterwards.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends ProtoListBase implements ExtendedList, RandomAccess {
    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public final ArrayList list;

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public final Object getAt(int index) {
        return list.get(index);
    }

    @Override
    public final Object get(int i) {
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteStringLike) {
            ByteStringLike byteString = (ByteStringLike) obj;
            Charset charset = ProtoInternal.UTF_8;
            String result = byteString.size() == 0 ? "" : byteString.toString(charset);
            ArrayByteString arrayBytes = (ArrayByteString) byteString;
            int offset = arrayBytes.getOffset();
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (Utf8Utils.processor.validate(offset, arrayBytes.size() + offset, arrayBytes.bytes) == 0) {
                list.set(i, result);
            }
            return result;
        }
        // Any entry that is neither a String nor a ByteStringLike is taken to be a byte array;
        // bytes that fail validation stay uncached and are decoded again on every read.
        byte[] bArr = (byte[]) obj;
        String lookupString = ProtoInternal.toStringUtf8(bArr);
        if (Utf8Utils.processor.validate(0, bArr.length, bArr) == 0) {
            list.set(i, lookupString);
        }
        return lookupString;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        list.add(i, str);
        modCount++;
    }

    @Override
    public final void addFromDescriptor(ByteStringLike dataStruct) {
        ensureMutable();
        // Appends the raw byte string without decoding it, leaving conversion to the first get.
        list.add(dataStruct);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Another ExtendedList contributes its backing elements through asList, so byte entries
        // are copied as they are rather than decoded; modCount is bumped even when nothing is
        // added.
        Collection currentValues = collection instanceof ExtendedList ? ((ExtendedList) collection).asList() : collection;
        boolean result = list.addAll(i, currentValues);
        modCount++;
        return result;
    }

    @Override
    public final ExtendedList unmodifiableView() {
        // Only a mutable list is wrapped; an immutable one is returned itself.
        return isMutable ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final IndexedList mutableCopyWithCapacity(int i) {
        // The new capacity must cover the current size, otherwise IllegalArgumentException is
        // thrown; the copy holds the same element objects, including any undecoded bytes.
        if (i >= list.size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final List asList() {
        // Exposes the raw elements, which may include bytes, through a read-only view.
        return Collections.unmodifiableList(list);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = list.remove(i);
        modCount++;
        String str;
        if (remove instanceof String) {
            str = (String) remove;
        } else if (remove instanceof ByteStringLike) {
            ByteStringLike byteString = (ByteStringLike) remove;
            Charset charset = ProtoInternal.UTF_8;
            if (byteString.size() == 0) {
                str = "";
            } else {
                str = byteString.toString(charset);
            }
        } else {
            str = ProtoInternal.toStringUtf8((byte[]) remove);
        }
        return str;
    }

    @Override
    public final Object set(int i, Object obj) {
        String str;
        String str2 = (String) obj;
        ensureMutable();
        // The replaced entry is decoded for the return value the same way as in remove.
        Object obj2 = list.set(i, str2);
        if (obj2 instanceof String) {
            str = (String) obj2;
        } else if (obj2 instanceof ByteStringLike) {
            ByteStringLike byteString = (ByteStringLike) obj2;
            Charset charset = ProtoInternal.UTF_8;
            if (byteString.size() == 0) {
                str = "";
            } else {
                str = byteString.toString(charset);
            }
        } else {
            str = ProtoInternal.toStringUtf8((byte[]) obj2);
        }
        return str;
    }

    @Override
    public final boolean addAll(Collection currentValues) {
        return addAll(list.size(), currentValues);
    }

    @Override
    public final int size() {
        return list.size();
    }

    public LazyStringArrayList(ArrayList arrayList) {
        list = arrayList;
    }
}
