/*
 * Predicate that accepts a request only when its request id equals the expected one under
 * areEqual; a null request fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestIdFilter implements Predicate {

  public final RequestMatch expected;

  public RequestIdFilter(RequestMatch expected) {
    this.expected = expected;
  }

  @Override public final boolean test(Object obj) {
    LifecycleOwner2 request = (LifecycleOwner2) obj;
    Preconditions5.checkNotNullParameter(request, "request");
    return Preconditions5.areEqual(request.getRequestId(), this.expected.requestId);
  }
}
