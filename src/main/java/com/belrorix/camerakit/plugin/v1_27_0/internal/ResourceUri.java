/*
 * UriSource holding a uri string; equals, hashCode and getUri use only that string, and toString
 * renders it as Resource(uri=...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResourceUri extends UriSource {
    public final String uri;

    public ResourceUri(String str) {
        // The superclass receives 0 as its constructor argument.
        super(0);
        Intrinsics2.i(str, "uri");
        this.uri = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceUri)) {
            return false;
        }
        // Only uri is compared, matching hashCode, which also uses uri alone.
        if (!Intrinsics2.e(this.uri, ((ResourceUri) obj).uri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    public final String toString() {
        return zn4.a(new StringBuilder("Resource(uri="), this.uri, ')');
    }
}
