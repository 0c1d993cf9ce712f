/*
 * Cache event for a lookup that found nothing, carrying the Resolvable that missed. Equality and
 * hash depend on the resolvable alone, and toString prints its uri and cache key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheMissResult extends CacheEvent {
    public final Resolvable resolvable;

    public CacheMissResult(Resolvable cacheable) {
        super(0);
        Intrinsics2.checkNotNullParameter(cacheable, "resolvable");
        this.resolvable = cacheable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheMissResult)) {
            return false;
        }
        CacheMissResult cacheMissResult = (CacheMissResult) other;
        if (!Intrinsics2.areEqual(this.resolvable, cacheMissResult.resolvable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.resolvable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cache.Miss(\n\turi=");
        AbstractIntBaseAlt uri = this.resolvable.uri;
        // A uri that is a LabelProvider with a non-null label is shown by that label; any other
        // uri, or a null label, falls back to the uri itself.
        LabelProvider wrappedUri = uri instanceof LabelProvider ? (LabelProvider) uri : null;
        Object shownUri;
        if (wrappedUri == null || (shownUri = wrappedUri.getLabel()) == null) {
            shownUri = this.resolvable.uri;
        }
        sb.append(shownUri);
        sb.append(", \n\tkey=");
        sb.append(this.resolvable.cacheKey);
        sb.append("\n)");
        return sb.toString();
    }
}
