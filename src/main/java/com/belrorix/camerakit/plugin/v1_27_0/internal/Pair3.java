/*
 * Immutable pair of two nullable objects with value equality through ObjectUtils.equal, and a hash
 * equal to the XOR of the two parts' hashes, counting null as 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public static Pair3 of(Object obj, Object obj2) {
        return new Pair3(obj, obj2);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is used, so a subclass instance can equal a plain Pair3.
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 other = (Pair3) obj;
        return ObjectUtils.equal(other.first, this.first) && ObjectUtils.equal(other.second, this.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // For example, (a, b) and (b, a) hash the same, and a pair holding two equal objects
        // hashes to 0.
        return firstHash ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
