/*
 * Mutable metric description: a base metric plus a flat list of alternating dimension keys and
 * values, grown by addDimension and compared, hashed and printed by both parts.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Objects;

public final class MetricBuilder {
    public final ArrayList dimensions;
    public final Marker2 metricBase;

    public MetricBuilder(Marker2 metricBase, ArrayList dimensions) {
        ParameterChecks.checkNotNullParameter(metricBase, "metricBase");
        ParameterChecks.checkNotNullParameter(dimensions, "dimensions");
        this.metricBase = metricBase;
        this.dimensions = dimensions;
    }

    public final MetricBuilder addDimension(String shortKey, String shortValue) {
        try {
            ParameterChecks.checkNotNullParameter(shortKey, "shortKey");
            ParameterChecks.checkNotNullParameter(shortValue, "shortValue");
            // Checked before adding, so the list can reach 14 entries (seven key-value pairs from
            // empty); a call that finds more than 12 entries throws TooManyDimensionsException.
            if (this.dimensions.size() > 12) {
                throw new TooManyDimensionsException();
            }

            this.dimensions.add(shortKey);
            this.dimensions.add(shortValue);
            return this;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including any from the null checks.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean sameType = other instanceof MetricBuilder;
        boolean result = false;
        if (!sameType) {
            return false;
        } else {
            if (ParameterChecks.areEqual(this.metricBase, (((MetricBuilder) other).metricBase)) && ParameterChecks.areEqual(this.dimensions, (((MetricBuilder) other).dimensions))) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal builders' hashes equal; since
        // dimensions is mutable, adding a dimension changes the hash.
        return Objects.hash(this.metricBase, this.dimensions);
    }

    @Override
    public String toString() {
        return this.metricBase + " with " + this.dimensions;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
