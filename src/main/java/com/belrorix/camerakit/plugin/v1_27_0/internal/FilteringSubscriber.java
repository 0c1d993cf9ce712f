/*
 * Passes downstream only items the predicate accepts, both in push mode through onNext and test,
 * and in pull mode through poll.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilteringSubscriber extends BasicFuseableSubscriber {

  public final Predicate predicate;

  public FilteringSubscriber(ObjectPredicate downstream, Predicate predicate) {
    super(downstream);
    this.predicate = predicate;
  }

  @Override
  public final void onNext(Object t) {
    if (!test(t)) {
      // A rejected item used up a request slot, so one more is requested to keep demand level.
      upstream.request(1L);
    }
  }

  @Override
  public final boolean test(Object item) {
    if (done) {
      return false;
    }
    if (sourceMode != 0) {
      // With a nonzero sourceMode items are pulled through poll, which filters, so only a null
      // signal goes downstream here.
      return downstream.test(null);
    }
    boolean passed;
    try {
      passed = predicate.test(item);
    } catch (Throwable e) {
      ErrorReporter2.report(e);
      upstream.cancel();
      onError(e);
      // Returning true after a predicate failure keeps onNext from requesting more after the
      // cancel.
      return true;
    }
    return passed && downstream.test(item);
  }

  @Override
  public final Object poll() {
    CombinedDisposable queue = this.queue;
    Predicate predicate = this.predicate;
    while (true) {
      Object item = queue.poll();
      if (item == null) {
        return null;
      }
      if (predicate.test(item)) {
        return item;
      }
      if (sourceMode == 2) {
        // When sourceMode is 2, each skipped item is replaced by requesting one more from the
        // queue.
        queue.request(1L);
      }
    }
  }
}
