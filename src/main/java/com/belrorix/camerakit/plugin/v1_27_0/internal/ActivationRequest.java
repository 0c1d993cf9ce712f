/*
 * Immutable pair of int coordinates with value equality: two requests are equal exactly when both
 * x and y match, and the hash combines the same two values so that equal requests always hash
 * alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActivationRequest {
    public final int x;
    public final int y;

    public ActivationRequest(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivationRequest)) {
            return false;
        } else {
            ActivationRequest request = (ActivationRequest) other;
            if (this.x != request.x) {
                return false;
            } else {
                return this.y == request.y;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is x*31+y, so (1,2) gives 33 and (2,1) gives 63; int overflow simply wraps.
        int hash = this.x;
        return (hash * 31 + this.y);
    }

    @Override
    public final String toString() {
        return "ActivationRequest(x=" + this.x + ", y=" + this.y + ')';
    }
}
