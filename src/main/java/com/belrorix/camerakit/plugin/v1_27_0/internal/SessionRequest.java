/*
 * Value object of a payload, options and a prefetch flag. The constructor checks payload and
 * options before storing them, so equals and hashCode call them without null checks, and a
 * prefetch difference alone makes two requests unequal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks a lens data source to open the content described by the payload, with the given options.
 */
public final class SessionRequest {
    public final ArityFunction payload;
    public final SessionOptions options;
    public final boolean prefetch;

    public SessionRequest(ArityFunction payload, SessionOptions options, boolean prefetch) {
        Preconditions5.checkNotNullParameter(payload, "payload");
        Preconditions5.checkNotNullParameter(options, "options");
        this.payload = payload;
        this.options = options;
        this.prefetch = prefetch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRequest)) {
            return false;
        }
        SessionRequest other = (SessionRequest) obj;
        // All three fields must match; payload and options compare with their own equals.
        return this.payload.equals(other.payload) && this.options.equals(other.options) && this.prefetch == other.prefetch;
    }

    @Override
    public final int hashCode() {
        // With payload hash 1, options hash 2 and prefetch true (Boolean.hashCode gives 1231),
        // this is (1 * 31 + 2) * 31 + 1231 = 2254.
        return (this.payload.hashCode() * 31 + this.options.hashCode()) * 31 + Boolean.hashCode(this.prefetch);
    }

    @Override
    public final String toString() {
        return "Request(payload=" + this.payload + ", options=" + this.options + ", prefetch=" + this.prefetch + ')';
    }
}
