/*
 * Emits an iterator's elements to an ObjectPredicate subscriber, whose test result says whether a
 * value was accepted. fastPath pushes every element without tracking demand. slowPath counts only
 * accepted values against the requested amount held in the inherited atomic counter, so rejected
 * values do not use up demand. Both paths check cancelled after each call into the iterator or the
 * subscriber. Both call next before hasNext, so either must be entered with at least one element
 * left.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class IteratorSubscription2 extends IteratorSubscription3 {
   public final ObjectPredicate subscriber;

   public IteratorSubscription2(ObjectPredicate subscriber, Iterator iterator) {
      super(iterator);
      this.subscriber = subscriber;
   }

   @Override
   public final void fastPath() {
      Iterator iterator = this.iterator;
      ObjectPredicate subscriber = this.subscriber;

      while(true) {
         if (this.cancelled) {
            return;
         }

         Object value;
         try {
            value = iterator.next();
         } catch (Throwable e) {
            ErrorReporter2.propagate(e);
            subscriber.onError(e);
            return;
         }

         if (this.cancelled) {
            return;
         }

         // A null element ends the stream with an error instead of being passed on.
         if (value == null) {
            subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
            return;
         }

         // The accept result is ignored here since fastPath tracks no demand.
         subscriber.test(value);
         if (this.cancelled) {
            return;
         }

         boolean hasNext;
         try {
            hasNext = iterator.hasNext();
         } catch (Throwable e) {
            ErrorReporter2.propagate(e);
            subscriber.onError(e);
            return;
         }

         // Completion is sent only if nothing cancelled during hasNext.
         if (!hasNext) {
            if (!this.cancelled) {
               subscriber.onComplete();
            }

            return;
         }
      }
   }

   @Override
   public final void slowPath(long requested) {
      Iterator iterator = this.iterator;
      ObjectPredicate subscriber = this.subscriber;

      while(true) {
         long emitted = 0L;

         while(true) {
            // Keeps emitting while fewer accepted values than requested have been sent.
            if (emitted != requested) {
               if (this.cancelled) {
                  return;
               }

               Object value;
               try {
                  value = iterator.next();
               } catch (Throwable e) {
                  ErrorReporter2.propagate(e);
                  subscriber.onError(e);
                  return;
               }

               if (this.cancelled) {
                  return;
               }

               if (value == null) {
                  subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                  return;
               }

               boolean accepted = subscriber.test(value);
               if (this.cancelled) {
                  return;
               }

               boolean hasNext;
               try {
                  hasNext = iterator.hasNext();
               } catch (Throwable e) {
                  ErrorReporter2.propagate(e);
                  subscriber.onError(e);
                  return;
               }

               if (!hasNext) {
                  if (!this.cancelled) {
                     subscriber.onComplete();
                  }

                  return;
               }

               // Only accepted values count toward demand.
               if (accepted) {
                  emitted += 1L;
               }
               continue;
            }

            // Rereads demand once the batch is met. Example: requested 3, emitted 3, and another
            // request of 2 arrives. get() gives 5, which is not equal, so emitting continues until
            // emitted is 5. addAndGet(-5) then gives 0 and the method returns.
            requested = this.get();
            if (emitted == requested) {
               // A nonzero remainder means more was requested, so the outer loop resets emitted to
               // 0 and serves that remainder.
               requested = this.addAndGet(-emitted);
               if (requested == 0L) {
                  return;
               }

               break;
            }
         }
      }
   }
}
