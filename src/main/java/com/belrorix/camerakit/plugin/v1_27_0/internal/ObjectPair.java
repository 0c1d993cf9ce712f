/*
 * Serializable pair of two nullable objects held in final fields, with value equality. component1
 * and component2 mirror the two getters for Kotlin-style destructuring.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        // Both components must match, and each is compared with the null-safe
        // Preconditions5.areEqual.
        if (!Preconditions5.areEqual(this.first, objectPair.first) || !Preconditions5.areEqual(this.second, objectPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object obj = this.first;
        int i = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. For example, a
        // null first and a second hashing to 7 give 7.
        int i2 = hashCode * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Renders as (first, second), so a pair of 1 and null prints (1, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
