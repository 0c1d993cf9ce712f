package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * Every concrete subclass must also be a RequestBuilder, because withSet and build cast this to
 * RequestBuilder and would otherwise throw ClassCastException.
 */
public abstract class ConfigBuilder2 {
  public boolean enabled;

  public abstract RequestBuilder withOptions(ScalarSource options);

  public abstract RequestBuilder withSource(LensStorageProvider source);

  /**
   * Replaces any earlier supplier with a SetProvider over the given set.
   */
  public final ConfigBuilder2 withSet(Set set) {
    ((RequestBuilder) this).setSupplier = new SetProvider(set);
    return this;
  }

  public final ConfigBuilder2 enable() {
    this.enabled = true;
    return this;
  }

  /**
   * Every field except options and extras goes through checkSet before construction. Options and
   * extras are passed to LensesScheduler unchecked.
   */
  public final LensesScheduler build() {
    RequestBuilder builder = (RequestBuilder) this;
    // This copy has to come before the enabledValue check. Because it always stores a non-null
    // Boolean, that check can never fail.
    builder.enabledValue = Boolean.valueOf(enabled);
    Preconditions6.checkSet(builder.context, CoreContext.class);
    Preconditions6.checkSet(builder.lensSource, LensSource3.class);
    Preconditions6.checkSet(builder.reportMode, ReportMode.class);
    Preconditions6.checkSet(builder.lensDataSource, LensDataSource.class);
    Preconditions6.checkSet(builder.dependency, ComponentDependency.class);
    Preconditions6.checkSet(builder.setSupplier, Supplier2.class);
    Preconditions6.checkSet(builder.emptyMarker, EmptyMarkerInterface.class);
    Preconditions6.checkSet(builder.marker, Marker15.class);
    Preconditions6.checkSet(builder.touchListener, TouchListener.class);
    Preconditions6.checkSet(builder.primaryFlag, Boolean.class);
    Preconditions6.checkSet(builder.secondaryFlag, Boolean.class);
    Preconditions6.checkSet(builder.trackingConfiguration, TrackingConfiguration.class);
    Preconditions6.checkSet(builder.auxiliaryFlag, Boolean.class);
    Preconditions6.checkSet(builder.inputStream, Observable2.class);
    Preconditions6.checkSet(builder.enabledValue, Boolean.class);
    Preconditions6.checkSet(builder.extraFlag, Boolean.class);
    Preconditions6.checkSet(builder.optionalFlag, Boolean.class);
    Preconditions6.checkSet(builder.featureFlag, Boolean.class);
    Preconditions6.checkSet(builder.eventStream, Observable2.class);
    Preconditions6.checkSet(builder.stateStream, Observable2.class);
    Preconditions6.checkSet(builder.finalFlag, Boolean.class);
    return new LensesScheduler(
        builder.context, builder.options, builder.lensSource, builder.reportMode, builder.lensDataSource,
        builder.dependency, builder.setSupplier, builder.emptyMarker,
        builder.marker, builder.touchListener, builder.primaryFlag, builder.secondaryFlag,
        builder.trackingConfiguration, builder.auxiliaryFlag, builder.inputStream,
        builder.enabledValue, builder.extraFlag, builder.optionalFlag, builder.featureFlag,
        builder.eventStream, builder.stateStream, builder.finalFlag, builder.extras);
  }
}
