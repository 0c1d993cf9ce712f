/*
 * Subscribes one downstream to every source in an array and delivers the gathered outcome once a
 * shared counter reaches zero. A CompletionCounter is created for each non-null source, and all of
 * them share one disposable container, error holder and counter. The downstream receives the
 * container before any source is subscribed, so it can cancel the rest of the loop.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray extends PublisherSource {
   public final PublisherSource[] sources;

   public CompletableMergeArray(PublisherSource[] sources) {
      this.sources = sources;
   }

   @Override
   public final void subscribeActual(Subscriber3 subscriber) {
      DisposeOnClose disposables = new DisposeOnClose();
      // one extra count for this loop, released after all sources are subscribed
      AtomicInteger remaining = new AtomicInteger(this.sources.length + 1);
      TerminalErrorHolder errors = new TerminalErrorHolder();
      disposables.add(new ErrorHolderDisposable(errors));
      subscriber.onSubscribe(disposables);
      PublisherSource[] sources = this.sources;
      int count = sources.length;
      int index = 0;

      while(true) {
         PublisherSource source;
         if (index < count) {
            // Returns without releasing the loop's extra count once the downstream has disposed
            // the container.
            if (disposables.disposed) {
               return;
            }

            source = sources[index];
            // A null source is recorded as an error and its count is released at once, so it
            // cannot hold up completion.
            if (source == null) {
               errors.addErrorOrReport(new NullPointerException("A completable source is null"));
               remaining.decrementAndGet();
            } else {
               CompletionCounter observer = new CompletionCounter(subscriber, disposables, errors, remaining);
               PublisherSource publisher = source;
               publisher.subscribe(observer);
            }

            ++index;
            continue;
         }

         if (remaining.decrementAndGet() == 0) {
            errors.drainTo(subscriber);
         }

         return;
      }
   }
}
