/*
 * Append-only list that replays stored items, then a completion or error marker, to subscribers:
 * producers call next, complete or error, and drain emits from each subscriber's saved index while
 * it has outstanding requests. Only one drain runs per subscriber at a time; a call that arrives
 * during a drain is recorded and makes the running drain loop again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class QueueDrainBuffer extends ArrayList implements BufferSink {

  /**
   * Bumped after each add, so a drain that reads it only indexes elements already in the list.
   */
  public volatile int count;

  public QueueDrainBuffer() {
    super(16);
  }

  @Override
  public void complete() {
    add(CompletionNotice.COMPLETE);
    count++;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void drain(AtomicSubscription ce) {
    synchronized (ce) {
      // Here hasValue means a drain is running and cancelled means another call came in during it.
      if (ce.hasValue) {
        ce.cancelled = true;
        return;
      }
      ce.hasValue = true;
    }

    Observer2 a = ce.actual;
    while (true) {
      if (ce.isDisposed()) {
        return;
      }
      int sourceIndex = count;
      int index = ce.item != null ? (int) ce.item : 0;

      long r = ce.get();
      long remaining = r;
      long e = 0L;

      while (remaining != 0L && index < sourceIndex) {

        Object o = get(index);
        try {
          if (o == CompletionNotice.COMPLETE) {
            a.onComplete();
            return;
          }
          if (o instanceof ErrorNotification) {
            a.onError(((ErrorNotification) o).error);
            return;
          }

          a.onNext(o);

        } catch (Throwable ex) {
          ErrorReporter2.throwIfFatal(ex);
          ce.dispose();
          // A throw from onComplete or onError goes to SchedulerPlugins, since the observer has
          // already been terminated.
          if (o instanceof ErrorNotification || o == CompletionNotice.COMPLETE) {
            SchedulerPlugins.onError(ex);
          } else {
            a.onError(ex);
          }
          return;
        }

        if (ce.isDisposed()) {
          return;
        }

        index++;
        e++;
        remaining -= 1;
      }

      if (e != 0) {
        ce.item = index;

        // Unbounded demand (Long.MAX_VALUE) is not decremented; otherwise, e.g. 5 requested and 3
        // emitted leaves 2.
        if (r != Long.MAX_VALUE) {
          long c, u;
          do {
            c = ce.get();
            if (c == Long.MIN_VALUE || c == Long.MAX_VALUE) {
              break;
            }
            u = c - e;
            if (u < 0) {
              SchedulerPlugins.onError(
                  new IllegalStateException("More produced than requested: " + u));
              u = 0;
            }
          } while (!ce.compareAndSet(c, u));
        }
      }

      synchronized (ce) {
        if (!ce.cancelled) {
          ce.hasValue = false;
          return;
        }
        ce.cancelled = false;
      }
    }
  }

  @Override
  public void error(Throwable ex) {
    add(new ErrorNotification(ex));
    count++;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void next(Object value) {
    add(value);
    count++;
  }
}
