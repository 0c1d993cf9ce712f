/*
 * Wraps each accepted value, together with the queue, in a ReplayValue, enqueues that slot and
 * then passes the same slot to every registered listener through onNext. The caller supplies the
 * queue, the closed flag and the listener list and shares them with this sink, so setting the flag
 * from outside stops any further values from being enqueued.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BufferedEventSink implements ErrorConsumer2 {
  public final LinkedBlockingQueue queue;
  public final AtomicBoolean closed;
  public final CopyOnWriteArrayList listeners;

  public BufferedEventSink(LinkedBlockingQueue queue, AtomicBoolean closed, CopyOnWriteArrayList listeners) {
    this.queue = queue;
    this.closed = closed;
    this.listeners = listeners;
  }

  @Override
  public final void accept(Object value) {
    Preconditions5.checkNotNull(value, "value");
    ReplayValue slot = new ReplayValue(value, queue);
    // Retries offer until it succeeds or the closed flag is set. Once the flag is set, the value
    // is dropped and no listener is told.
    while (!this.closed.get()) {
      if (this.queue.offer(slot)) {
        CopyOnWriteArrayList listeners = this.listeners;
        // Holding the list's monitor makes deliveries from concurrent accept calls that use this
        // same list take turns.
        synchronized (listeners) {
          Iterator iterator = listeners.iterator();

          while (iterator.hasNext()) {
            Object o = iterator.next();
            Emitter2 emitter2 = (Emitter2) o;
            // Each listener must be a SubscriberRef; any other Emitter2 makes this cast throw
            // ClassCastException.
            SubscriberRef subscriberRef = (SubscriberRef) emitter2;
            subscriberRef.onNext(slot);
          }
        }
        return;
      }
    }
  }
}
