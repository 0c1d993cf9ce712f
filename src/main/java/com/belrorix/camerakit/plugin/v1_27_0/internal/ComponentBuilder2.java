/*
 * Builder that collects nine dependencies and settings, checks each one through Preconditions6,
 * and then creates a LazyComponentHolder from them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentBuilder2 extends AbstractComponentBuilder {
    public ActionFunction appModule;
    public LensRepository networkModule;
    public ExtensionMarker configModule;
    public Observable2 schedulerModule;
    public Long timeoutMs;
    public Long retryCount;
    public Boolean debugEnabled;
    public CombineMode cacheModule;
    public LensModule lensModule;

    @Override
    public final Object build() {
        // Each of the nine fields goes through checkBuilderRequirement with its declared type
        // before any construction happens.
        Preconditions6.checkBuilderRequirement(this.appModule, ActionFunction.class);
        Preconditions6.checkBuilderRequirement(this.networkModule, LensRepository.class);
        Preconditions6.checkBuilderRequirement(this.configModule, ExtensionMarker.class);
        Preconditions6.checkBuilderRequirement(this.schedulerModule, Observable2.class);
        Preconditions6.checkBuilderRequirement(this.timeoutMs, Long.class);
        Preconditions6.checkBuilderRequirement(this.retryCount, Long.class);
        Preconditions6.checkBuilderRequirement(this.debugEnabled, Boolean.class);
        Preconditions6.checkBuilderRequirement(this.cacheModule, CombineMode.class);
        Preconditions6.checkBuilderRequirement(this.lensModule, LensModule.class);
        // Argument order differs from field order: lensModule comes first and the rest follow in
        // declaration order. Any reordering here must match the LazyComponentHolder constructor.
        return new LazyComponentHolder(this.lensModule, this.appModule, this.networkModule, this.configModule, this.schedulerModule, this.timeoutMs, this.retryCount, this.debugEnabled, this.cacheModule);
    }
}
