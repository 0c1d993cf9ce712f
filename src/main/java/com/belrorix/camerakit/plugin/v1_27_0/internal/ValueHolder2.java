/*
 * Wrapper around a BooleanKeySet whose equality and hash code delegate entirely to that set.
 * DEFAULT is built once from a new IntSetBuilder. A null set makes equals and hashCode throw
 * NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueHolder2 {
    public static final ValueHolder2 DEFAULT = new IntSetBuilder().build();
    public final BooleanKeySet keys;

    static {
        new HolderInitializer();
    }

    public ValueHolder2(BooleanKeySet booleanKeySet) {
        this.keys = booleanKeySet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder2)) {
            return false;
        }
        return this.keys.equals(((ValueHolder2) obj).keys);
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }
}
