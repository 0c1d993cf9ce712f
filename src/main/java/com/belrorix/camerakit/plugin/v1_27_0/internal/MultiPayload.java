/*
 * Value holder for a list of payloads; its equality, hash code and string form all come from that
 * list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class MultiPayload {

    public final List payloads;

    public MultiPayload(ArrayList payloads) {
        this.payloads = payloads;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by list contents via areEqual, and hashCode uses the same list, so equal
        // instances share a hash.
        return other instanceof MultiPayload && Intrinsics2.areEqual(this.payloads, ((MultiPayload) other).payloads);
    }

    @Override
    public final int hashCode() {
        return this.payloads.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiPayload(payloads=" + this.payloads + ")";
    }
}
