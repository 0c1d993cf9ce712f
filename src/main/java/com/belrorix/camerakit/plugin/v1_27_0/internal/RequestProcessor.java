/*
 * Maps each LensRequest2 to the result of loading it through component.core.repository(), passing
 * the stored Supplier2 and ValueMapper4 along. Input that is not a LensRequest2 fails the cast,
 * and the request goes through Preconditions5.checkNotNull before loading.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestProcessor
    implements ValueMapper2 {
  public final CachingSource component;
  public final Supplier2 provider;
  public final ValueMapper4 options;

  public RequestProcessor(CachingSource component,
                               Supplier2 source,
                               ValueMapper4 loadLensManifest) {
    this.component = component;
    this.provider = source;
    this.options = loadLensManifest;
  }

  @Override
  public final Object apply(Object lensRequest) {
    LensRequest2 request = (LensRequest2) lensRequest;

    Preconditions5.checkNotNull(request, "request");
    return component.core.repository().load(request, provider, options);
  }
}
