/*
 * Names a connection target by its url's scheme, host and port, and bases equality, hashing and
 * printing on these alone, so it can serve as a hash key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Where a connection goes: the url's scheme, host and port. */
public final class Address {
    public final ParsedUrl url;

    public Address(ParsedUrl url) {
        this.url = url;
    }

    /** Same target apart from the host. */
    public final boolean equalsNonHost(Address other) {
        return url.scheme.equals(other.url.scheme) && url.port == other.url.port;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the host first, then the scheme and port through equalsNonHost, and reads no
        // other part of the url.
        return other instanceof Address && url.host.equals(((Address) other).url.host) && equalsNonHost((Address) other);
    }

    @Override
    public final int hashCode() {
        return (url.scheme.hashCode() * 31 + url.host.hashCode()) * 31 + url.port;
    }

    @Override
    public final String toString() {
        // Leaves out the scheme, so two addresses that differ only in scheme print alike.
        return "Address{" + url.host + ":" + url.port + "}";
    }
}
