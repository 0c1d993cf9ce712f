/*
 * Wraps a ContentUri as a zero-arity ArityFunction whose identity is the uri alone: equals and
 * hashCode delegate to it, and toString prints it under the FromContentUri label.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContentUriSource extends ArityFunction {

    public final ContentUri uri;

    public ContentUriSource(ContentUri uri) {
        super(0);
        // A null uri is rejected before it is stored, so hashCode and toString can dereference uri
        // without further checks.
        Checks.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        // The uri's string form goes through StringUtils.validate after the field is assigned, so
        // whatever that call throws ends construction.
        StringUtils.validate(uri.asString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentUriSource)) {
            return false;
        }
        ContentUriSource contentUriSource = (ContentUriSource) other;
        if (!Checks.areEqual(uri, contentUriSource.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return "FromContentUri(uri=" + uri + ")";
    }
}
