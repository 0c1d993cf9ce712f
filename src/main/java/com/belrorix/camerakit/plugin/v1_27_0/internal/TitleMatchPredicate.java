/*
 * Accepts a non-null IdentifiedRequest only when its id equals the id of the stored expected
 * request.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TitleMatchPredicate implements Predicate {

  public final UriRequest2 expected;

  public TitleMatchPredicate(UriRequest2 expected) {
    this.expected = expected;
  }

  @Override
  public final boolean test(Object msg) {
    IdentifiedRequest it = (IdentifiedRequest)msg;
    Preconditions5.checkNotNullParameter(it, "");
    return Preconditions5.areEqual(it.getId(), expected.id);
  }
}
