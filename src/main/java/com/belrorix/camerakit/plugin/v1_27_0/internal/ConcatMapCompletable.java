/*
 * Maps each queued upstream item to a completable source and subscribes to those sources one at a
 * time. A new source starts only while innerActive is false. drain is guarded by the inherited
 * atomic counter, so only one thread runs the loop. Other callers just raise the count, and the
 * loop repeats until the count returns to zero. Errors in the shared holder end the stream as the
 * FlushPolicy allows.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class ConcatMapCompletable extends AbstractConcatMap {
   public final Subscriber3 downstream;
   public final SubscriberBridge2 innerObserver;
   public volatile boolean innerActive;
   public final Transformer2 mapper;

   public ConcatMapCompletable(Subscriber3 downstream, Transformer2 mapper, FlushPolicy policy, int prefetch) {
      super(prefetch, policy);
      this.downstream = downstream;
      this.mapper = mapper;
      this.innerObserver = new SubscriberBridge2(this);
   }

   @Override
   public final void drain() {
      // Only the caller that moves the count up from zero enters. Later calls are counted, so this
      // loop makes another pass for them.
      if (this.getAndIncrement() != 0) {
         return;
      }

      TerminalErrorHolder errors = this.errors;
      FlushPolicy policy = this.policy;
      ObjectQueue queue = this.queue;

      while(true) {
         if (this.cancelled) {
            queue.clear();
            return;
         }

         // IMMEDIATE stops as soon as an error is recorded, and BOUNDARY waits until no inner
         // source is running. Any other policy keeps draining at this check.
         if (errors.get() != null && (policy == FlushPolicy.IMMEDIATE || policy == FlushPolicy.BOUNDARY && !this.innerActive)) {
            this.cancelled = true;
            queue.clear();
            break;
         }

         if (!this.innerActive) {
            boolean done = this.done;

            Source2 source;
            int empty;
            try {
               Object item = queue.poll();
               if (item != null) {
                  Object mapped = this.mapper.apply(item);
                  // A null mapper result becomes a NullPointerException and is handled by the
                  // catch below like any other mapper failure.
                  Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                  source = (Source2)mapped;
                  empty = 0;
               } else {
                  source = null;
                  empty = 1;
               }
            } catch (Throwable e) {
               ErrorReporter2.throwIfFatal(e);
               // A failure in poll or in the mapper cancels this stream and upstream, and records
               // the error for delivery after the loop.
               this.cancelled = true;
               queue.clear();
               this.upstream.cancel();
               errors.addErrorOrReport(e);
               break;
            }

            // done is read before polling. The stream ends only if upstream had already finished
            // and the poll then found the queue empty.
            if (done && empty != 0) {
               this.cancelled = true;
               break;
            }

            if (empty == 0) {
               // Marked active before subscribing, so later passes do not start a second source
               // while this one runs.
               this.innerActive = true;
               SubscriberBridge2 innerObserver = this.innerObserver;
               ((PublisherSource)source).subscribe(innerObserver);
            }
         }

         if (this.decrementAndGet() == 0) {
            return;
         }
      }

      // Reached only through a break, either on an error or on normal completion. The holder's
      // state is then handed to downstream.
      errors.drainTo(this.downstream);
   }
}
