/*
 * An immutable set of exactly one non-null element, whose hash code is computed on first use and
 * cached. Lookups, copying, iteration and list views all work on that single element.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonImmutableSet extends ImmutableCollection2 {
    public transient int cachedHash;
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = Checks.checkNotNull(element);
    }

    /**
     * Skips the null check and trusts the given hash, which must match the element's hash code.
     */
    public SingletonImmutableSet(int cachedHash, Object element) {
        this.element = element;
        this.cachedHash = cachedHash;
    }

    @Override
    public final int copyInto(int offset, Object[] dst) {
        // Writes into a single slot and returns the next free index, so offset 3 gives 4.
        dst[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        Object obj = this.element;
        return new SingletonIterator(obj);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public final ImmutableProtoList asImmutableList() {
        return ImmutableProtoList.singletonOf(this.element);
    }

    @Override
    public final int hashCode() {
        int h = this.cachedHash;
        // Zero means the hash is not cached yet, so an element whose hash is 0 is hashed again on
        // every call.
        if (h != 0) {
            return h;
        }
        int h2 = this.element.hashCode();
        this.cachedHash = h2;
        return h2;
    }

    @Override
    public final boolean isHashCodeFast() {
        // Stays false until a non-zero hash has been cached.
        return this.cachedHash != 0;
    }
}
