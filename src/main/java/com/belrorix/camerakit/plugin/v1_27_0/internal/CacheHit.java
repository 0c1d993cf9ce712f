/*
 * Carries a Resolvable as a cache hit event, with equality and hashing taken from that resolvable
 * alone and a multi-line text form for logs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheHit extends CacheEvent {

    public final Resolvable resolvable;

    public CacheHit(Resolvable resolvable) {
        super(0);
        Intrinsics.checkNotNullParameter(resolvable, "resolvable");
        this.resolvable = resolvable;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Cache.Hit(\n\turi=");
        AbstractIntBaseAlt uri = this.resolvable.uri;
        LabelProvider labelProvider;
        if (uri instanceof LabelProvider) {
            labelProvider = (LabelProvider) uri;
        } else {
            labelProvider = null;
        }

        // prefer the uri's label, fall back to the uri itself
        Object label;
        // A LabelProvider whose label is null also falls back, so the text shows uri=null only
        // when the uri itself is null.
        if (labelProvider == null || (label = labelProvider.getLabel()) == null) {
            label = this.resolvable.uri;
        }

        return builder.append(label).append(", \n\tkey=").append(this.resolvable.cacheKey).append("\n)").toString();
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the resolvable, so equal hits hash alike.
        return this.resolvable.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheHit)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.resolvable, ((CacheHit)other).resolvable);
        }
    }
}
