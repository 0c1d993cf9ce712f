/*
 * Fluent builder that collects request settings into public fields; each setter writes one field
 * and returns this so calls can be chained. Setter names often differ from the field they fill, so
 * the mapping is noted at each method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestBuilder extends ConfigBuilder2
{
  public Observable2 options;
  public MetricReporters metricReporters;
  public TouchListener touchListener;
  public LensDataSource factory;
  public Observable2 fallback;
  public com.belrorix.camerakit.common.Consumer errorHandler;
  public ReportMode reportMode;
  public TrackingConfiguration trackingConfiguration;
  public Observable2 observable;
  public LensCoreStorageConfig storageConfig;
  public Marker15 marker;
  public LensSource3 lensSource;
  public Supplier2 supplier;
  public CoreContext core;
  public EmptyMarkerInterface emptyMarker;
  /**
   * The boxed flags start as null, which stays distinct from an explicit false.
   */
  public Boolean enableAlpha;
  public Boolean asyncMode;
  public Boolean transcodingMode;
  public Boolean cacheByTimestamp;
  public Boolean asyncInitialization;
  public Boolean postCaptureMode;
  public Boolean useTimestampAsCurrentTime;
  public Boolean useDeviceOrientationForFaceDetection;

  /**
   * crashCrumbPicker writes the metricReporters field.
   */
  @Override
  public final RequestBuilder crashCrumbPicker(MetricReporters metricReporters)
  {
    this.metricReporters = metricReporters;
    return this;
  }

  /**
   * enabled writes the options field.
   */
  @Override
  public final RequestBuilder enabled(Observable2 observableSingle)
  {
    this.options = observableSingle;
    return this;
  }

  public final RequestBuilder fallbackGestureHandler(TouchListener handler)
  {
    // Most setters reject null with NullPointerException, but crashCrumbPicker, enabled and
    // orientationProvider accept null and can clear a value.
    if (handler == null) {
      // Throwing before the assignment leaves any value set by an earlier call in place.
      throw new NullPointerException();
    }
    this.touchListener = handler;
    return this;
  }

  /**
   * resourceResolver writes the factory field.
   */
  public final RequestBuilder resourceResolver(LensDataSource factory)
  {
    if (factory == null) {
      throw new NullPointerException();
    }
    this.factory = factory;
    return this;
  }

  /**
   * defaultDisplayRotation writes fallback; the observable field belongs to
   * processingDisplayRotation.
   */
  public final RequestBuilder defaultDisplayRotation(Observable2 observable)
  {
    if (observable == null) {
      throw new NullPointerException();
    }

    this.fallback = observable;
    return this;
  }

  /**
   * remappingErrorHandler writes the errorHandler field.
   */
  public final RequestBuilder remappingErrorHandler(com.belrorix.camerakit.common.Consumer errorHandler)
  {
    if (errorHandler == null) {
      throw new NullPointerException();
    }
    this.errorHandler = errorHandler;
    return this;
  }

  public final RequestBuilder reportMode(ReportMode reportMode)
  {
    if (reportMode == null) {
      throw new NullPointerException();
    }
    this.reportMode = reportMode;
    return this;
  }

  public final RequestBuilder trackingConfiguration(TrackingConfiguration trackingConfiguration)
  {
    if (trackingConfiguration == null) {
      throw new NullPointerException();
    }
    this.trackingConfiguration = trackingConfiguration;
    return this;
  }

  /**
   * The factory is stored in lensSource, which is typed as LensSource3.
   */
  public final RequestBuilder orientationProvider(ContextLensSourceFactory scheduler)
  {
    this.lensSource = scheduler;
    return this;
  }

  /**
   * processingDisplayRotation writes observable, which is separate from the fallback set by
   * defaultDisplayRotation.
   */
  public final RequestBuilder processingDisplayRotation(Observable2 observable) {
    if (observable == null) {
      throw new NullPointerException();
    }
    this.observable = observable;
    return this;
  }
}
