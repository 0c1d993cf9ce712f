/*
 * Maps each AssetsManifestItem to a LensDependency that pairs the item with the id of the lens
 * captured at construction. A null item fails the not-null check first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EntryWrapper extends Lambda implements Function12 {
    public final Lens entry;

    public EntryWrapper(Lens lens) {
        super(1);
        this.entry = lens;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function12
    public final Object map(Object obj) {
        AssetsManifestItem it = (AssetsManifestItem) obj;
        Intrinsics2.checkNotNullParameter(it, "it");
        return new LensDependency(it, this.entry.id);
    }
}
