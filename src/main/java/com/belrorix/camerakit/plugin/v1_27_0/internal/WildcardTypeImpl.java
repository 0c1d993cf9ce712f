/*
 * Implements a reflective wildcard type of the form "?", "? extends X" or "? super X". The
 * constructor takes the upper bounds first and the lower bounds second, checks their counts and
 * canonicalises the single bound it keeps. The getters, equality, hashing and toString all read
 * from the two stored bounds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Exactly one upper bound is required and at most one lower bound; a lower bound also requires
     * the upper bound to be Object.class.
     */
    public WildcardTypeImpl(Type[] typeArr, Type[] typeArr2) {
        Preconditions4.checkArgument(typeArr2.length <= 1);
        Preconditions4.checkArgument(typeArr.length == 1);
        // For example ({Object.class}, {String.class}) stores lower String and upper Object, which
        // prints as "? super String".
        if (typeArr2.length == 1) {
            Preconditions4.requireNonNull(typeArr2[0]);
            GenericTypes.checkNotPrimitive(typeArr2[0]);
            Preconditions4.checkArgument(typeArr[0] == Object.class);
            this.lowerBound = GenericTypes.canonicalize(typeArr2[0]);
            this.upperBound = Object.class;
            return;
        }
        // With no lower bound, ({Number.class}, {}) gives "? extends Number" and ({Object.class},
        // {}) gives "?".
        Preconditions4.requireNonNull(typeArr[0]);
        GenericTypes.checkNotPrimitive(typeArr[0]);
        this.lowerBound = null;
        this.upperBound = GenericTypes.canonicalize(typeArr[0]);
    }

    @Override
    public final Type[] getUpperBounds() {
        // Each call returns a new array, so changes a caller makes to it never reach the stored
        // bound.
        return new Type[]{this.upperBound};
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // With no lower bound the shared GenericTypes.EMPTY_TYPE_ARRAY is returned instead of a
        // new array.
        return type != null ? new Type[]{type} : GenericTypes.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality goes through GenericTypes.equals, so another WildcardType implementation with
        // the same bounds can compare equal.
        return (other instanceof WildcardType) && GenericTypes.equals(this, (WildcardType) other);
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // An absent lower bound contributes 1, so with an upper bound whose hash is h the result
        // is 1 ^ (h + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type;
        // The lower bound is checked first, so any wildcard with one always prints in the "?
        // super" form.
        if (this.lowerBound != null) {
            StringBuilder sb = new StringBuilder("? super ");
            type = this.lowerBound;
            sb.append(GenericTypes.typeToString(type));
            return sb.toString();
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            StringBuilder sb2 = new StringBuilder("? extends ");
            type = this.upperBound;
            sb2.append(GenericTypes.typeToString(type));
            return sb2.toString();
        }
    }
}
