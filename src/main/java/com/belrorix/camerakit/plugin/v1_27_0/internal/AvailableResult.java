/*
 * Immutable value pairing a uri with a payload; equality, hashing and text form are all derived
 * from those two fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AvailableResult extends FrameHolder {
    public final ArityFunction payload;
    public final AbstractIntBaseAlt uri;

    public AvailableResult(AbstractIntBaseAlt uri, ArityFunction payload) {
        super(0);
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(payload, "payload");
        this.uri = uri;
        this.payload = payload;
    }

    @Override
    public final ArityFunction getPayload() {
        return this.payload;
    }

    @Override
    public final AbstractIntBaseAlt getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvailableResult)) {
            return false;
        } else {
            AvailableResult result = (AvailableResult) other;
            // Compares uri first, then payload, so two results are equal only when both fields
            // match.
            if (!Intrinsics2.areEqual(this.uri, result.uri)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.payload, result.payload)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is the payload hash plus 31 times the uri hash, so swapping the two values
        // generally changes it; e.g. uri hash 2 and payload hash 5 give 5 + 62 = 67.
        int uriHash = this.uri.hashCode();
        return this.payload.hashCode() + uriHash * 31;
    }

    @Override
    public String toString() {
        return "Available(uri=" + this.uri + ", payload=" + this.payload + ')';
    }
}
