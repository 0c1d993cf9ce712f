/*
 * Immutable value holding a non-null payload, a user-visible flag and an int, with equality and
 * hashing over all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestDescriptor {
    public final ArityFunction payload;
    public final boolean userVisible;
    public final int normalizeBy;

    public RequestDescriptor(ArityFunction ArityFunction, boolean z, int i) {
        Intrinsics2.checkNotNullParameter(ArityFunction, "payload");
        this.payload = ArityFunction;
        this.userVisible = z;
        this.normalizeBy = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof RequestDescriptor;
        int i = 0;
        if (!z) {
            return false;
        }
        RequestDescriptor RequestDescriptor = (RequestDescriptor) obj;
        if (!Intrinsics2.areEqual(this.payload, RequestDescriptor.payload)) {
            return false;
        }
        boolean z2 = this.userVisible;
        boolean z3 = RequestDescriptor.userVisible;
        // When the flags differ, one of them is false, so the inner test never sets i and the
        // descriptors are unequal. In effect the flags must match.
        if (z2 != z3) {
            if (z2 && z3) {
                i = z3 ? 1 : 0;
            }
            if (i == 0) {
                return false;
            }
        }
        if (this.normalizeBy != RequestDescriptor.normalizeBy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.payload.hashCode();
        int i = this.userVisible ? 1 : 0;
        // Combines the fields as (payloadHash*31 + flag)*31 + normalizeBy. Payload hash 1, flag
        // true and normalizeBy 2 give (31+1)*31+2 = 994.
        return this.normalizeBy + (((hashCode * 31) + i) * 31);
    }

    @Override
    public final String toString() {
        return "RequestDescriptor(payload=" + this.payload + ", userVisible=" + this.userVisible + ", normalizeBy=" + this.normalizeBy + ')';
    }
}
