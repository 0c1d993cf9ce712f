/*
 * Presents a map's entries as an immutable set. The set takes its size and membership from
 * backingMap, while iteration, asList and copyInto all go to the prebuilt entryList, so the two
 * references must describe the same entries.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ImmutableEntrySet extends ImmutableCollection2 {
    public final transient ImmutableMap2 backingMap;
    public final transient ImmutableProtoList entryList;

    public ImmutableEntrySet(ImmutableMap2 immutableMap2, ImmutableProtoList regularImmutableList) {
        this.backingMap = immutableMap2;
        this.entryList = regularImmutableList;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.entryList.copyInto(i, objArr);
    }

    @Override
    public final ImmutableProtoList asList() {
        return this.entryList;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is decided by the map lookup alone: the object is present when backingMap.get
        // returns non-null for it.
        if (this.backingMap.get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        // Iteration always starts at index 0 of entryList.
        return this.entryList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
