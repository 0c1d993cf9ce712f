/*
 * An immutable value pairing a lens with its bindings map, an adjustment id and a flag, compared
 * and hashed on all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * One lens adjustment (tone mapping, portrait, watermark): the lens that does it, its bindings
 * and its id. The flag is set for the watermark only.
 */
public final class Entry {
    public final Lens lens;
    public final Map bindings;
    public final String adjustmentId;
    public final boolean flag;

    public Entry(Lens lens, Map bindings, String adjustmentId, boolean flag) {
        // Null lens, bindings or id are rejected here, so equals and hashCode can call methods on
        // them without null checks.
        Preconditions5.checkNotNullParameter(lens, "lens");
        Preconditions5.checkNotNullParameter(bindings, "bindings");
        Preconditions5.checkNotNullParameter(adjustmentId, "adjustmentId");
        this.lens = lens;
        this.bindings = bindings;
        this.adjustmentId = adjustmentId;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Entry)) {
            return false;
        }
        Entry that = (Entry) other;
        // bindings compare by Map equality, so equal contents held in different map instances
        // still give equal entries.
        return lens.equals(that.lens) && bindings.equals(that.bindings)
                && adjustmentId.equals(that.adjustmentId) && flag == that.flag;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with the flag as 1 or 0; e.g. field hashes 1, 2 and 3 with
        // the flag true give ((1*31+2)*31+3)*31+1 = 31807.
        return ((lens.hashCode() * 31 + bindings.hashCode()) * 31 + adjustmentId.hashCode()) * 31 + (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Entry(lens=" + lens + ", bindings=" + bindings + ", adjustmentId=" + adjustmentId + ", flag=" + flag + ')';
    }
}
