/*
 * Holds five optional lens attribute collections, compared and hashed by content, so holders with
 * equal maps and sets are equal whatever their collection classes. Any field may be null, since
 * equals and hashCode go through Objects.equals and Objects.hash, which both accept null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;
import java.util.Set;

/**
 * The optional lens attributes kept together in the lens's attribute map: vendor data, icons,
 * previews, feature metadata and scannables.
 */
public final class ValueHolder8 {
    public final Map vendorData;
    public final Set icons;
    public final Set previews;
    public final Map featureMetadata;
    public final Set scannables;

    public ValueHolder8(Map vendorData, Set icons, Set previews, Map featureMetadata, Set scannables) {
        this.vendorData = vendorData;
        this.icons = icons;
        this.previews = previews;
        this.featureMetadata = featureMetadata;
        this.scannables = scannables;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder8)) {
            return false;
        }
        ValueHolder8 other = (ValueHolder8) obj;
        return java.util.Objects.equals(vendorData, other.vendorData) && java.util.Objects.equals(icons, other.icons)
                && java.util.Objects.equals(previews, other.previews)
                && java.util.Objects.equals(featureMetadata, other.featureMetadata)
                && java.util.Objects.equals(scannables, other.scannables);
    }

    @Override
    public final int hashCode() {
        // Objects.hash treats a null field as 0, so a holder whose fields are all null still
        // hashes without error.
        return java.util.Objects.hash(vendorData, icons, previews, featureMetadata, scannables);
    }
}
