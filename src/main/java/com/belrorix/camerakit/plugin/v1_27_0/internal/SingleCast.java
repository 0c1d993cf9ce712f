/*
 * Stores a value tagged with a class reference; apply hands the value back only when the requested
 * type's Java class is that same class. Both value and key must be non-null, and equality and
 * hashing combine the two.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds one value under the class it was stored for; asking for any other class gives null.
 */
public final class SingleCast implements Cast {
    public final Object value;
    public final ClassReference2 key;

    public SingleCast(Object value, ClassReference2 key) {
        Preconditions5.checkNotNullParameter(value, "value");
        Preconditions5.checkNotNullParameter(key, "key");
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object apply(KClassImpl type) {
        // The Java classes are compared by identity, and a null type also gives null.
        return type != null && type.jClass == this.key.jClass ? this.value : null;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SingleCast && this.value.equals(((SingleCast) other).value)
                && this.key.equals(((SingleCast) other).key));
    }

    @Override
    public final int hashCode() {
        // For example, a value hash of 2 and a key hash of 5 give 2 * 31 + 5 = 67.
        return this.value.hashCode() * 31 + this.key.hashCode();
    }
}
