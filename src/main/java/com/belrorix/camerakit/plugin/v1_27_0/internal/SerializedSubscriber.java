/*
 * Serializes signals from several threads into one downstream. The thread that sets emitting
 * delivers its own signal directly. Signals that arrive meanwhile go into an EventQueue, and that
 * same thread delivers them in drainQueue. done makes error and completion terminal: later onNext
 * and onComplete calls are dropped, and a late onError goes to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SerializedSubscriber extends WrappableFlowable implements Processor2 {

  public final WrappableFlowable downstream;

  /**
   * Guarded by this object's monitor; true while one thread owns delivery to downstream.
   */
  public boolean emitting;

  /**
   * Holds signals queued while emitting; drainQueue sets it to null, and it is created again on
   * demand.
   */
  public EventQueue queue;

  /**
   * Volatile so the check before the lock can skip locking once the stream has ended.
   */
  public volatile boolean done;

  public SerializedSubscriber(WrappableFlowable downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void subscribeActual(Subscriber2 subscriber) {
    this.downstream.subscribe(subscriber);
  }

  @Override
  public final void onSubscribe(Disposable2 subscription) {
    // The subscription is disposed instead of forwarded if done is already set, or becomes set
    // before the lock is taken.
    boolean dispose = true;
    if (!this.done) {
      synchronized (this) {
        if (!this.done) {
          if (this.emitting) {
            EventQueue q = this.queue;
            if (q == null) {
              q = new EventQueue();
              this.queue = q;
            }
            // Wrapped in a DisposableNotification so test can tell it apart from an ordinary item.
            q.add(new DisposableNotification(subscription));
            return;
          }
          this.emitting = true;
          dispose = false;
        }
      }
    }

    if (dispose) {
      subscription.dispose();
      return;
    }

    this.downstream.onSubscribe(subscription);

    // Delivers anything other threads queued while this thread was emitting.
    drainQueue();
  }

  @Override
  public final void onNext(Object entry) {
    if (done) {
      return;
    }

    synchronized (this) {
      if (done) {
        return;
      }

      if (emitting) {
        EventQueue q = this.queue;

        if (q == null) {
          q = new EventQueue();
          this.queue = q;
        }
        q.add(entry);

        return;
      }

      this.emitting = true;
    }

    this.downstream.onNext(entry);

    drainQueue();
  }

  @Override
  public final void onError(Throwable throwable) {
    if (this.done) {
      SchedulerPlugins.onError(throwable);
      return;
    }

    boolean drain = false;

    synchronized (this) {
      if (this.done) {
        // True only when another thread set done between the unlocked check and the lock; the
        // error then goes to SchedulerPlugins.
        drain = true;
      } else {
        this.done = true;

        if (this.emitting) {
          EventQueue q = this.queue;
          if (q == null) {
            q = new EventQueue();
            this.queue = q;
          }

          // Puts the ErrorNotification into slot 0 of the queue's head array instead of calling
          // add.
          q.head[0] = new ErrorNotification(throwable);
          return;
        }

        this.emitting = true;
      }
    }

    if (drain) {
      SchedulerPlugins.onError(throwable);
      return;
    }

    // No drain follows a terminal signal, and emitting stays true, so no later signal is
    // delivered.
    this.downstream.onError(throwable);
  }

  @Override
  public final void onComplete() {
    if (this.done) {
      return;
    }

    synchronized (this) {
      if (this.done) {
        return;
      }

      this.done = true;

      if (this.emitting) {
        EventQueue q = this.queue;
        if (q == null) {
          q = new EventQueue();
          this.queue = q;
        }

        q.add(CompletionNotice.COMPLETE);

        return;
      }

      this.emitting = true;
    }

    this.downstream.onComplete();
  }

  /**
   * Swaps out the whole queue under the lock and replays it outside the lock. emitting is cleared
   * only when no queue is found, so no other thread can start emitting while items remain.
   */
  public final void drainQueue() {
    for (; ; ) {
      EventQueue localQueue;

      synchronized (this) {
        localQueue = this.queue;
        if (localQueue == null) {
          this.emitting = false;
          return;
        }
        this.queue = null;
      }

      localQueue.forEachWhile(this);
    }
  }

  @Override
  public final boolean test(Object o) {
    Subscriber2 s = this.downstream;

    // test returns true for completion and error notifications and false for subscriptions and
    // items.
    if (o == CompletionNotice.COMPLETE) {

      s.onComplete();

      return true;
    }

    if (o instanceof ErrorNotification) {
      s.onError(((ErrorNotification) o).error);

      return true;
    }

    if (o instanceof DisposableNotification) {
      // Calls downstream's onSubscribe directly, not this class's onSubscribe, so the subscription
      // is not queued a second time.
      s.onSubscribe(((DisposableNotification) o).disposable);

      return false;
    }

    s.onNext(o);

    return false;
  }
}
