/*
 * Collects upstream values into a collection and emits whole collections downstream. onNext adds
 * each value to the current buffer. fillBuffer swaps in a fresh buffer from bufferSupplier and
 * emits the old one. onComplete takes the last buffer, queues it and drains. The buffer field is
 * guarded by synchronized(this). The inherited wip counter lets only one thread emit at a time,
 * done marks disposal, and the cancelled field is set by onComplete to mark that upstream has
 * finished.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Objects;

public final class BufferedSubscriber2 extends QueueDrainSubscriber implements CancelHandle {
   /**
    * Publisher that the inner subscriber is subscribed to at the end of onSubscribe, unless the
    * subscriber was disposed first.
    */
   public final Publisher2 drainScheduler;
   public CancelHandle upstream;
   public InnerSubscriber innerSubscriber;
   /**
    * The collection now receiving values. It is null before onSubscribe and after onComplete has
    * taken it, and is only read or replaced under synchronized(this).
    */
   public Collection buffer;
   public final ValueSupplier2 bufferSupplier;

   public BufferedSubscriber2(ResultHolder holder, ValueSupplier2 bufferSupplier, Publisher2 drainScheduler) {
      // The NodeQueue becomes the inherited source queue, which holds finished buffers waiting for
      // the drain loop.
      super(holder, new NodeQueue());
      this.bufferSupplier = bufferSupplier;
      this.drainScheduler = drainScheduler;
   }

   @Override
   public final boolean isCancelled() {
      // Reports the done flag, which dispose sets, not the cancelled field set by onComplete.
      return this.done;
   }

   @Override
   public final void onComplete() {
      Collection pending;
      // Taking the buffer and nulling it under the lock makes onNext and fillBuffer ignore later
      // calls. A second onComplete finds null and returns at once.
      synchronized (this) {
         pending = this.buffer;
         if (pending == null) {
            return;
         }

         this.buffer = null;
      }

      this.source.offer(pending);
      // The drain loop completes downstream only once this is set and the queue is empty.
      this.cancelled = true;
      // Only the caller that moves wip from 0 runs the drain. Other callers leave their increment
      // as a missed count for that drain to pick up.
      if (this.wip.getAndIncrement() == 0) {
         SimpleQueue queue = this.source;
         Subscriber2 subscriber = this.downstream;
         int missed = 1;

         // Emits queued buffers until the queue is drained and no further work was signalled.
         while (true) {
            boolean finished = this.cancelled;
            boolean empty = queue.isEmpty();
            boolean terminated;
            // After dispose, queued buffers are discarded and downstream gets no further signal.
            if (this.done) {
               queue.clear();
               this.dispose();
               terminated = true;
            } else if (!finished || !empty) {
               terminated = false;
            } else {
               this.dispose();
               subscriber.onComplete();
               terminated = true;
            }

            if (terminated) {
               return;
            }

            while (true) {
               boolean finishedNow = this.cancelled;
               Object item = queue.poll();
               boolean isEmpty = item == null;
               boolean stop;
               if (this.done) {
                  queue.clear();
                  this.dispose();
                  stop = true;
               } else if (!finishedNow || !isEmpty) {
                  stop = false;
               } else {
                  this.dispose();
                  subscriber.onComplete();
                  stop = true;
               }

               if (stop) {
                  return;
               }

               if (isEmpty) {
                  // Subtracts the work handled so far. Example: missed is 1 and another thread
                  // raised wip to 2, so addAndGet(-1) returns 1 and the outer loop checks the
                  // queue again instead of exiting.
                  missed = this.wip.addAndGet(-missed);
                  if (missed == 0) {
                     return;
                  }
                  break;
               }

               Collection collection = (Collection) item;
               this.downstream.onNext(collection);
            }
         }
      }
   }

   public final void fillBuffer() {
      Collection next;
      try {
         // If the supplier throws or returns null, the error is reported, the subscriber disposes
         // itself and downstream gets onError. The current buffer stays in place and is not
         // emitted.
         Object supplied = this.bufferSupplier.get();
         Objects.requireNonNull(supplied, "The buffer supplied is null");
         next = (Collection) supplied;
      } catch (Throwable e) {
         ErrorReporter2.report(e);
         this.dispose();
         this.downstream.onError(e);
         return;
      }

      Collection current;
      synchronized (this) {
         current = this.buffer;
         // A null buffer means onComplete has already taken it, so the new buffer is dropped and
         // nothing is emitted.
         if (current == null) {
            return;
         }

         this.buffer = next;
      }

      Subscriber2 subscriber = this.downstream;
      SimpleQueue queue = this.source;
      // Emits directly when no drain is in progress, otherwise queues the buffer for the drain loop.
      if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
         this.downstream.onNext(current);
         if (this.wip.addAndGet(-1) == 0) {
            return;
         }
      } else {
         // Queues first, then increments, so a drain already running on another thread will find
         // this buffer.
         queue.offer(current);
         if (this.wip.getAndIncrement() != 0) {
            return;
         }
      }

      int missed = 1;
      while (true) {
         boolean finished = this.cancelled;
         boolean empty = queue.isEmpty();
         boolean terminated;
         if (this.done) {
            queue.clear();
            this.dispose();
            terminated = true;
         } else if (!finished || !empty) {
            terminated = false;
         } else {
            this.dispose();
            subscriber.onComplete();
            terminated = true;
         }

         if (terminated) {
            break;
         }

         while (true) {
            boolean finishedNow = this.cancelled;
            Object item = queue.poll();
            boolean isEmpty = item == null;
            boolean stop;
            if (this.done) {
               queue.clear();
               this.dispose();
               stop = true;
            } else if (!finishedNow || !isEmpty) {
               stop = false;
            } else {
               this.dispose();
               subscriber.onComplete();
               stop = true;
            }

            if (stop) {
               return;
            }

            if (isEmpty) {
               missed = this.wip.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }
               break;
            }

            Collection collection = (Collection) item;
            this.downstream.onNext(collection);
         }
      }
   }

   @Override
   public final void dispose() {
      // The done check makes repeated dispose calls do nothing; it relies on onSubscribe having
      // set innerSubscriber and upstream.
      if (!this.done) {
         this.done = true;
         CancelHandleHelper.dispose(this.innerSubscriber.parent);
         this.upstream.dispose();
         // The queue is cleared here only when no drain is running. Otherwise the increment makes
         // the running drain see done and clear the queue itself.
         if (this.wip.getAndIncrement() == 0) {
            this.source.clear();
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      this.dispose();
      this.downstream.onError(error);
   }

   @Override
   public final void onSubscribe(CancelHandle handle) {
      // Returns without further work when validate rejects the new handle against the stored
      // upstream.
      if (!CancelHandleHelper.validate(this.upstream, handle)) {
         return;
      }

      this.upstream = handle;

      Collection collection;
      try {
         Object supplied = this.bufferSupplier.get();
         Objects.requireNonNull(supplied, "The buffer supplied is null");
         collection = (Collection) supplied;
      } catch (Throwable e) {
         ErrorReporter2.report(e);
         this.done = true;
         handle.dispose();
         Subscriber2 subscriber = this.downstream;
         subscriber.onSubscribe(EmptyCancelHandle.INSTANCE);
         subscriber.onError(e);
         return;
      }

      this.buffer = collection;
      InnerSubscriber inner = this.innerSubscriber = new InnerSubscriber(this);
      // Downstream is subscribed before the inner subscriber. If downstream disposes during its
      // onSubscribe, done becomes true and drainScheduler is never subscribed.
      this.downstream.onSubscribe(this);
      if (!this.done) {
         this.drainScheduler.subscribe(inner);
      }
   }

   @Override
   public final void onNext(Object value) {
      // Adding under the lock puts each value into either the old or the new buffer during a swap.
      // Values arriving after onComplete are dropped.
      synchronized (this) {
         Collection current = this.buffer;
         if (current == null) {
            return;
         }

         current.add(value);
      }
   }
}
