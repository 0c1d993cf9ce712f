/*
 * Routes a request. If its source is a MediaPickerControl, it maps the handler's media picker
 * settings through a LensMediaMapper for that request; otherwise it wraps the request unchanged in
 * a single-item observable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestRouter
implements ValueMapper2 {
  public final LensRequestsProvider handler;

  public RequestRouter(LensRequestsProvider handler) {
    this.handler = handler;
  }

  @Override
  public final Object apply(Object t) {
    // Input that is not a SourceInfo fails with ClassCastException before the null check runs.
    SourceInfo request = (SourceInfo)t;
    Preconditions5.checkNotNull(request, "request");
    Object source = request.getSource();
    if (source instanceof MediaPickerControl) {
      Object mapped = this.handler.mediaPickerSettings.map(new LensMediaMapper(request)::apply);
      return mapped;
    }
    Object observable = Observable2.just(request);

    return observable;
  }
}
