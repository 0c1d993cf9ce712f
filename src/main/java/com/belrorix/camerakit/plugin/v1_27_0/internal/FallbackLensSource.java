/*
 * Value object for a lens's content, made of its id, its resources by format, the fallback
 * descriptor and optional options; equals and hashCode use all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;
import java.util.Objects;

/**
 * The content of a lens whose format has a fallback: the lens's resources by format, tried in the
 * order the descriptor names (current, then fallback).
 */
public final class FallbackLensSource extends ArityFunction {
    public final NonBlankText lensId;
    public final Map resources;
    public final FallbackDescriptor format;
    public final FlagHolder options;

    public FallbackLensSource(NonBlankText lensId, Map resources, FallbackDescriptor format, FlagHolder options) {
        super(0);
        // Only lensId, resources and format are checked for null; options may be null, which is
        // why equals and hashCode handle it through Objects.
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        Preconditions5.checkNotNullParameter(resources, "resources");
        Preconditions5.checkNotNullParameter(format, "format");
        this.lensId = lensId;
        this.resources = resources;
        this.format = format;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackLensSource)) {
            return false;
        }
        FallbackLensSource other = (FallbackLensSource) obj;
        return lensId.equals(other.lensId) && resources.equals(other.resources) && format.equals(other.format)
                && Objects.equals(options, other.options);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(lensId, resources, format, options);
    }

    @Override
    public final String toString() {
        // Leaves options out, so two sources that print the same may still be unequal.
        return "FallbackLensSource(lensId=" + lensId + ", format=" + format + ", resources=" + resources + ')';
    }
}
