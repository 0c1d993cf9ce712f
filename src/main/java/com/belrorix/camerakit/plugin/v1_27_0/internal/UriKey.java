/*
 * Resource key identified by a non-null URI string, with equality and hash code based on that
 * string alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UriKey extends ResourceKey {
    public final String uri;

    public UriKey(String str) {
        super(0);
        Preconditions5.checkNotNull(str, "uri");
        this.uri = str;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        // Two keys are equal exactly when their uri strings are equal, which keeps equals
        // consistent with hashCode, since hashCode hashes the same string.
        if (!Preconditions5.areEqual(this.uri, ((UriKey) obj).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return MessageFormatter.build(new StringBuilder(""), this.uri, ')');
    }
}
