package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * An adjustment's lens, whether the adjustment is active, and the parameters it sets.
 */
public final class LensAdjustmentProperties {
    public final Lens lens;
    public final boolean active;
    public final Map params;

    public LensAdjustmentProperties(Lens lens, boolean active, Map params) {
        Preconditions5.checkNotNullParameter(lens, "lens");
        Preconditions5.checkNotNullParameter(params, "params");
        this.lens = lens;
        this.active = active;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensAdjustmentProperties)) {
            return false;
        }
        LensAdjustmentProperties other = (LensAdjustmentProperties) obj;
        return this.lens.equals(other.lens) && this.active == other.active && this.params.equals(other.params);
    }

    @Override
    public final int hashCode() {
        return (this.lens.hashCode() * 31 + Boolean.hashCode(this.active)) * 31 + this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "LensAdjustmentProperties(lens=" + this.lens + ", active=" + this.active + ", params=" + this.params + ')';
    }
}
