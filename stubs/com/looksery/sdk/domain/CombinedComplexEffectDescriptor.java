// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Several effects applied together. */
public final class CombinedComplexEffectDescriptor {
    public final List<ComplexEffectDescriptor> effects;

    CombinedComplexEffectDescriptor(List<ComplexEffectDescriptor> effects) {
        this.effects = Collections.unmodifiableList(effects);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Fills in the options of one effect's descriptor. */
    public interface EffectConfigurator {
        void configure(ComplexEffectDescriptor.Builder builder);
    }

    public static final class Builder {
        final List<ComplexEffectDescriptor> effects = new ArrayList<>();

        public Builder withEffect(String id, String path, ComplexEffectFormat format, EffectConfigurator configurator) {
            ComplexEffectDescriptor.Builder builder = ComplexEffectDescriptor.newBuilder(id, path, format);
            configurator.configure(builder);
            effects.add(builder.build());
            return this;
        }

        public CombinedComplexEffectDescriptor build() {
            return new CombinedComplexEffectDescriptor(new ArrayList<>(effects));
        }
    }
}
