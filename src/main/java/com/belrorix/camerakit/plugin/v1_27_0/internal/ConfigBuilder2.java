/*
 * Holds the shared build step of a builder whose fields live in RequestBuilder. Every method here
 * that touches those fields casts this to RequestBuilder, so any other subclass fails with
 * ClassCastException. Callers set fields through the subclass, may call defaults to raise the
 * enabled flag, and finish with build. build folds enabled into useTimestampAsCurrentTime, runs
 * checkSet over the fields, and hands everything to a new LensesScheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.Set;

public abstract class ConfigBuilder2 {
  /**
   * Copied by build into useTimestampAsCurrentTime; it stays false unless defaults ran.
   */
  public boolean enabled;

  /**
   * Shares its name with the boolean field but takes an Observable2; the subclass supplies the
   * implementation.
   */
  public abstract RequestBuilder enabled(Observable2 enabled);

  public abstract RequestBuilder crashCrumbPicker(MetricReporters crashCrumbPicker);

  /**
   * Stores a SetProvider around the given set as the builder's supplier, which the Supplier2 check
   * in build then looks at, and returns this for chaining.
   */
  public final ConfigBuilder2 uriDataHandlerFactories(Set set) {
    ((RequestBuilder) this).supplier = new SetProvider(set);
    return this;
  }

  /**
   * Only raises the flag; nothing else takes a default value here.
   */
  public final ConfigBuilder2 defaults() {
    this.enabled = true;
    return this;
  }

  /**
   * Every field except metricReporters and storageConfig goes through checkSet before
   * construction. Those two are passed to LensesScheduler unchecked.
   */
  public final LensesScheduler build() {
    // The fields read below are declared on RequestBuilder, which is why build needs this cast.
    RequestBuilder builder = (RequestBuilder) this;
    // This copy has to come before the useTimestampAsCurrentTime check. Because it always stores
    // a non-null Boolean, that check can never fail.
    builder.useTimestampAsCurrentTime = Boolean.valueOf(enabled);
    // Each checkSet call is given one field and the class that names its expected type. A field's
    // type and its class argument have to change together.
    Preconditions6.checkSet(builder.core, CoreContext.class);
    Preconditions6.checkSet(builder.lensSource, LensSource3.class);
    Preconditions6.checkSet(builder.reportMode, ReportMode.class);
    Preconditions6.checkSet(builder.factory, LensDataSource.class);
    Preconditions6.checkSet(builder.errorHandler, Consumer.class);
    Preconditions6.checkSet(builder.supplier, Supplier2.class);
    Preconditions6.checkSet(builder.emptyMarker, EmptyMarkerInterface.class);
    Preconditions6.checkSet(builder.marker, Marker15.class);
    Preconditions6.checkSet(builder.touchListener, TouchListener.class);
    Preconditions6.checkSet(builder.asyncMode, Boolean.class);
    Preconditions6.checkSet(builder.asyncInitialization, Boolean.class);
    Preconditions6.checkSet(builder.trackingConfiguration, TrackingConfiguration.class);
    Preconditions6.checkSet(builder.cacheByTimestamp, Boolean.class);
    Preconditions6.checkSet(builder.options, Observable2.class);
    Preconditions6.checkSet(builder.useTimestampAsCurrentTime, Boolean.class);
    Preconditions6.checkSet(builder.postCaptureMode, Boolean.class);
    Preconditions6.checkSet(builder.transcodingMode, Boolean.class);
    Preconditions6.checkSet(builder.enableAlpha, Boolean.class);
    Preconditions6.checkSet(builder.observable, Observable2.class);
    Preconditions6.checkSet(builder.fallback, Observable2.class);
    Preconditions6.checkSet(builder.useDeviceOrientationForFaceDetection, Boolean.class);
    // The arguments are positional: metricReporters comes second and storageConfig comes last, and
    // the order must match the LensesScheduler constructor.
    return new LensesScheduler(
        builder.core, builder.metricReporters, builder.lensSource, builder.reportMode, builder.factory,
        builder.errorHandler, builder.supplier, builder.emptyMarker,
        builder.marker, builder.touchListener, builder.asyncMode, builder.asyncInitialization,
        builder.trackingConfiguration, builder.cacheByTimestamp, builder.options,
        builder.useTimestampAsCurrentTime, builder.postCaptureMode, builder.transcodingMode, builder.enableAlpha,
        builder.observable, builder.fallback, builder.useDeviceOrientationForFaceDetection, builder.storageConfig);
  }
}
