/*
 * Multicast subject that pushes each onNext, onError and onComplete to the observers subscribed at
 * that moment. It keeps them in a copy-on-write array inside an AtomicReference, changed only by
 * compare-and-set on a fresh copy, so senders iterate a stable snapshot without locking. A
 * terminal signal swaps in the TERMINATED sentinel; later subscribers get the stored error or
 * completion at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastSubject extends SubjectBase {

      /**
       * A terminated array so we don't allocate through terminations.
       */
      public static final SubscriberHandle[] TERMINATED = new SubscriberHandle[0];
      /**
       * An empty array so we don't allocate over and over.
       */
      public static final SubscriberHandle[] EMPTY = new SubscriberHandle[0];

      /**
       * Throwable used as a terminal value.
       */
      public Throwable terminalError;

      /**
       * The array of currently subscribed observers.
       */
      public final AtomicReference subscribers = new AtomicReference<>(EMPTY);

      @Override
      public final void onSubscribe(Disposable d) {
            // Upstream is disposed only once the subject has terminated; otherwise it is left
            // running.
            if (this.subscribers.get() == TERMINATED) {
                  d.dispose();
            }
      }

      @Override
      public final void onError(Throwable t) {
            NullChecks.requireNonNull(t, "onError called with a null Throwable.");
            Object current = this.subscribers.get();
            // An error after termination cannot reach any subscriber, so it goes to the global
            // SchedulerPlugins handler.
            if (current == TERMINATED) {
                  SchedulerPlugins.onError(t);
                  return;
            }
            // Stored before the swap so a subscriber that later finds TERMINATED can replay this
            // error.
            this.terminalError = t;
            // getAndSet hands the current list to exactly one terminating caller and leaves
            // TERMINATED behind.
            for (SubscriberHandle s : (SubscriberHandle[]) this.subscribers.getAndSet(TERMINATED)) {
                  if (s.get()) {
                        SchedulerPlugins.onError(t);
                  } else {
                        s.downstream.onError(t);
                  }
            }
      }

      @Override
      public final void onNext(Object it) {
            NullChecks.requireNonNull(it, "onNext called with a null value.");
            // No terminal check is needed here: after termination the array is the zero-length
            // TERMINATED instance, so the loop runs zero times.
            for (SubscriberHandle s : (SubscriberHandle[]) this.subscribers.get()) {
                  if (!s.get()) {
                        s.downstream.onNext(it);
                  }
            }
      }

      @Override
      public final void onComplete() {
            Object current = this.subscribers.get();
            // A second completion, or a completion after an error, is ignored.
            if (current == TERMINATED) {
                  return;
            }
            for (SubscriberHandle s : (SubscriberHandle[]) this.subscribers.getAndSet(TERMINATED)) {
                  if (!s.get()) {
                        s.downstream.onComplete();
                  }
            }
      }

      @Override
      public final void subscribeActual(Observer3 observer) {
            SubscriberHandle ps = new SubscriberHandle(observer, this);
            // onSubscribe runs before the handle is added so the observer can dispose it early;
            // that case is caught after insertion.
            observer.onSubscribe(ps);
            boolean add;

            while (true) {
                  SubscriberHandle[] current = (SubscriberHandle[]) this.subscribers.get();
                  add = false;
                  if (current == TERMINATED) {
                        break;
                  }

                  int n = current.length;
                  // With two subscribers, a three-slot array is built with the new handle at index
                  // 2; a failed compare-and-set means another thread changed the list, so the loop
                  // rereads and retries.
                  SubscriberHandle[] next = new SubscriberHandle[n + 1];
                  System.arraycopy(current, 0, next, 0, n);
                  next[n] = ps;
                  if (this.subscribers.compareAndSet(current, next)) {
                        add = true;
                        break;
                  }
            }

            if (add) {
                  // the observer may have disposed while it was being added
                  if (ps.get()) {
                        this.remove(ps);
                  }
            } else {
                  // The subject had already terminated, so the observer receives the stored error
                  // if there is one and completion otherwise.
                  Throwable error = this.terminalError;
                  if (error != null) {
                        observer.onError(error);
                  } else {
                        observer.onComplete();
                  }
            }
      }

      public final void remove(SubscriberHandle ps) {
            SubscriberHandle[] current;
            SubscriberHandle[] next;
            do {
                  current = (SubscriberHandle[]) this.subscribers.get();
                  // EMPTY and TERMINATED are both zero-length, so they are told apart by identity
                  // and neither has anything to remove.
                  if (current == TERMINATED || current == EMPTY) {
                        return;
                  }

                  int n = current.length;
                  int index = 0;

                  while (true) {
                        if (index >= n) {
                              index = -1;
                              break;
                        }

                        if (current[index] == ps) {
                              break;
                        }

                        ++index;
                  }

                  if (index < 0) {
                        return;
                  }

                  if (n == 1) {
                        next = EMPTY;
                  } else {
                        // Copies the elements on both sides of the removed slot; removing index 1
                        // of three keeps elements 0 and 2 in a two-slot array.
                        next = new SubscriberHandle[n - 1];
                        System.arraycopy(current, 0, next, 0, index);
                        System.arraycopy(current, index + 1, next, index, n - index - 1);
                  }
            } while (!this.subscribers.compareAndSet(current, next));
      }
}
