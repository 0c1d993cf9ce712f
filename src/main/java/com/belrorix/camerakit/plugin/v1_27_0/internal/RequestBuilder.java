package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fluent builder: each setter stores its argument and returns this so calls chain. Fields left
 * unset stay null.
 */
public final class RequestBuilder extends ConfigBuilder2
{
  public Observable2 options;
  public LensStorageProvider storageProvider;
  public LensCoreFlow handler;
  public LensDataSource factory;
  public Observable2 fallback;
  public RequestDispatcher dispatcher;
  public ReportMode reportMode;
  public LensCoreDataSource timeout;
  public Observable2 observable;
  public LensCoreStorageConfig storageConfig;
  public Marker15 marker;
  public LensSource3 lensSource;
  public Supplier2 supplier;
  public CoreConfig config;
  public EmptyMarkerInterface emptyMarker;
  public Boolean enableAlpha;
  public Boolean asyncMode;
  public Boolean transcodingMode;
  public Boolean cacheByTimestamp;
  public Boolean asyncInitialization;
  public Boolean postCaptureMode;
  public Boolean useTimestampAsCurrentTime;
  public Boolean useDeviceOrientationForFaceDetection;

  @Override
  public final RequestBuilder withSource(LensStorageProvider storageProvider)
  {
    this.storageProvider = storageProvider;
    return this;
  }

  @Override
  public final RequestBuilder withOptions(ScalarSource observableSingle)
  {
    this.options = observableSingle;
    return this;
  }

  public final RequestBuilder setHandler(LensCoreFlow handler)
  {
    // Most setters reject null with NullPointerException, but withSource, withOptions and
    // setScheduler accept null and can clear a value.
    if (handler == null) {
      throw new NullPointerException();
    }
    this.handler = handler;
    return this;
  }

  public final RequestBuilder setFactory(LensDataSource factory)
  {
    if (factory == null) {
      throw new NullPointerException();
    }
    this.factory = factory;
    return this;
  }

  public final RequestBuilder setFallback(Observable2 observable)
  {
    if (observable == null) {
      throw new NullPointerException();
    }

    this.fallback = observable;
    return this;
  }

  public final RequestBuilder setDispatcher(RequestDispatcher dispatcher)
  {
    if (dispatcher == null) {
      throw new NullPointerException();
    }
    this.dispatcher = dispatcher;
    return this;
  }

  /**
   * Despite its name, this setter stores reportMode.
   */
  public final RequestBuilder setListener(ReportMode reportMode)
  {
    if (reportMode == null) {
      throw new NullPointerException();
    }
    this.reportMode = reportMode;
    return this;
  }

  public final RequestBuilder setTimeout(LensCoreDataSource timeout)
  {
    if (timeout == null) {
      throw new NullPointerException();
    }
    this.timeout = timeout;
    return this;
  }

  public final RequestBuilder setScheduler(ContextLensSourceFactory scheduler)
  {
    // Stores into lensSource, and null is accepted.
    this.lensSource = scheduler;
    return this;
  }

  public final RequestBuilder setObservable(Observable2 observable) {
    if (observable == null) {
      throw new NullPointerException();
    }
    this.observable = observable;
    return this;
  }
}
