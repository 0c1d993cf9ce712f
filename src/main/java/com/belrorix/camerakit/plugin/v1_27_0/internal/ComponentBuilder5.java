package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * Builder of the lenses content component: the parent component, the maximum size of the lens
 * content cache and the resolvers of the lenses storage are set, then build() checks each.
 */
public final class ComponentBuilder5 extends AbstractComponentBuilder {
    public DefaultLensesComponent moduleType;
    public Long lensContentMaxSize;
    public Set contentStorage;

    @Override
    public final Object build() {
        Preconditions6.checkSet(this.moduleType, DefaultLensesComponent.class);
        Preconditions6.checkSet(this.lensContentMaxSize, Long.class);
        Preconditions6.checkSet(this.contentStorage, Set.class);
        return new LensesContentCache(this.moduleType, this.lensContentMaxSize, this.contentStorage);
    }
}
