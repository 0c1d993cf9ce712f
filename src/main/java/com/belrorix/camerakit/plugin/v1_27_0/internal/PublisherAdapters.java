/*
 * Wraps the given ReactivePublisher in a new PublisherWrapper on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class PublisherAdapters {
   public static PublisherWrapper wrap(ReactivePublisher publisher) {
      return new PublisherWrapper(publisher);
   }
}
