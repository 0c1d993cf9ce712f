/*
 * Describes a request by use case, caller and resources, and identifies it by a random UUID string
 * created at construction. Equality and hashing use only that id, so two requests with identical
 * fields are still unequal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class Request {

  /**
   * Field initializers run before the constructor body, so requestId is already set when checkArgs
   * reads it.
   */
  public final String requestId = UuidGenerator.randomUuid().toString();
  public final CodecUsage useCase;
  public final FeatureTrail caller;
  public final List resources;

  public Request(CodecUsage useCase, FeatureTrail caller, List resources, Clock clock) {
    this.useCase = useCase;
    this.caller = caller;
    this.resources = resources;
    // Passes the new id and the clock's current time in milliseconds to ArgsChecks.checkArgs.
    ArgsChecks.checkArgs(requestId, clock.now(java.util.concurrent.TimeUnit.MILLISECONDS));
  }

  public final String getRequestId() {
    return requestId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Request) {
      return ((Request) o).requestId.equals(requestId);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return requestId.hashCode();
  }

  @Override
  public String toString() {
    return String.format(
        "Request id: %s, use case: %s, caller: %s, resource: %s", requestId, useCase, caller,
        resources);
  }
}
