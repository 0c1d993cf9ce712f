/*
 * Keeps one current value in an atomic reference and multicasts each new one to a copy-on-write
 * array of emitters. When an error or completion arrives, that array is swapped for the TERMINATED
 * marker. Producer calls (onNext, push, onError, onComplete) go through setCurrent, which bumps
 * index and stores the value under the write lock, then hand the value and its index to each
 * emitter in the array snapshot. A subscriber is added first and then seeded by emitFirst, which
 * reads index and value together under the read lock. The compareAndSet on terminalEvent decides
 * which terminal signal wins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Hot multicast that keeps its latest value: a new subscriber first receives the current value
 * (if any), then every later one. After termination, new subscribers get only the terminal signal.
 */
public final class LensesRxFactory extends WrappableFlowable {
    static final SerializedEmitter[] EMPTY = new SerializedEmitter[0];
    /**
     * Also empty, but distinct from EMPTY: the array is compared by identity, so only this
     * instance means terminated.
     */
    static final SerializedEmitter[] TERMINATED = new SerializedEmitter[0];

    public final AtomicReference<Object> value = new AtomicReference<>();
    public final AtomicReference<SerializedEmitter[]> subscribers = new AtomicReference<>(EMPTY);
    public final AtomicReference<Throwable> terminalEvent = new AtomicReference<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Counts setCurrent calls under lock, and is copied into an emitter's lastIndex together with
     * the value it matches.
     */
    public long index;

    public static LensesRxFactory create() {
        return new LensesRxFactory();
    }

    public static LensesRxFactory createDefault(Object defaultValue) {
        ExceptionHelper.requireNonNull(defaultValue, "defaultValue is null");
        LensesRxFactory subject = new LensesRxFactory();
        subject.value.lazySet(defaultValue);
        return subject;
    }

    /** The latest value, or null when there is none or the subject terminated. */
    public final Object getValue() {
        Object o = value.get();
        if (o == CompletionNotice.COMPLETE || o instanceof ErrorNotification) {
            return null;
        }
        return o;
    }

    /** Sets a new current value and hands it to the subscribers. */
    public final void push(Object value) {
        onNext(value);
    }

    /** The current and later values, cast to the given type. */
    public final Observable3 observe(Class type) {
        // Class.cast throws ClassCastException when a value is not of the given type.
        Observable2 cast = map(type::cast);
        return new Observable3() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                cast.subscribe(observer);
            }
        };
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        SerializedEmitter emitter = new SerializedEmitter(subscriber, this);
        subscriber.onSubscribe(emitter);
        if (add(emitter)) {
            // An emitter that became done during onSubscribe is taken out again instead of
            // receiving the current value.
            if (emitter.done) {
                remove(emitter);
            } else {
                emitFirst(emitter);
            }
        } else {
            // add fails only after terminate swapped in TERMINATED, and terminalEvent is already
            // set by then; the TERMINATED sentinel means completion, and any other throwable is
            // the error.
            Throwable error = terminalEvent.get();
            if (error == ExceptionHelper.TERMINATED) {
                subscriber.onComplete();
            } else {
                subscriber.onError(error);
            }
        }
    }

    /** Hands the current value to a new subscriber unless a later value already reached it. */
    private void emitFirst(SerializedEmitter emitter) {
        Object o;
        synchronized (emitter) {
            if (emitter.done || emitter.emitting) {
                return;
            }
            // The read lock keeps index and value a matched pair, since a concurrent setCurrent
            // waits for the write lock.
            lock.readLock().lock();
            emitter.lastIndex = index;
            o = value.get();
            lock.readLock().unlock();
            emitter.drainActive = o != null;
            emitter.emitting = true;
        }
        if (o != null) {
            if (emitter.test(o)) {
                return;
            }
            emitter.drain();
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (terminalEvent.get() != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object t) {
        ExceptionHelper.requireNonNull(t, "onNext called with a null value.");
        if (terminalEvent.get() != null) {
            return;
        }
        long newIndex = setCurrent(t);
        // The array is read once; an emitter added after this read finds the new value already
        // stored when emitFirst seeds it.
        for (SerializedEmitter emitter : subscribers.get()) {
            emitter.emit(t, newIndex);
        }
    }

    @Override
    public final void onError(Throwable t) {
        ExceptionHelper.requireNonNull(t, "onError called with a null Throwable.");
        // Only the first terminal signal wins the compareAndSet; a later error goes to
        // SchedulerPlugins.onError, and a later completion is dropped.
        if (!terminalEvent.compareAndSet(null, t)) {
            SchedulerPlugins.onError(t);
            return;
        }
        terminate(new ErrorNotification(t));
    }

    @Override
    public final void onComplete() {
        if (!terminalEvent.compareAndSet(null, ExceptionHelper.TERMINATED)) {
            return;
        }
        terminate(CompletionNotice.COMPLETE);
    }

    private void terminate(Object notification) {
        // Swapping in TERMINATED first makes every later add fail, so these emitters get the
        // notice here and new subscribers take the terminalEvent path instead.
        SerializedEmitter[] emitters = subscribers.getAndSet(TERMINATED);
        long newIndex = setCurrent(notification);
        for (SerializedEmitter emitter : emitters) {
            emitter.emit(notification, newIndex);
        }
    }

    private long setCurrent(Object o) {
        lock.writeLock().lock();
        try {
            index++;
            // Example: the first onNext after create() returns 1, and a following onError returns
            // 2 with an ErrorNotification stored.
            value.lazySet(o);
            return index;
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean add(SerializedEmitter emitter) {
        // On a lost compareAndSet race, the loop retries on the fresh array.
        for (;;) {
            SerializedEmitter[] current = subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            SerializedEmitter[] next = new SerializedEmitter[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = emitter;
            if (subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    public final void remove(SerializedEmitter emitter) {
        for (;;) {
            SerializedEmitter[] current = subscribers.get();
            int n = current.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == emitter) {
                    j = i;
                    break;
                }
            }
            // When the emitter is absent, including when the array is TERMINATED or EMPTY, the
            // array stays unchanged.
            if (j < 0) {
                return;
            }
            SerializedEmitter[] next;
            if (n == 1) {
                next = EMPTY;
            } else {
                // Example: n = 3 and j = 1 copies element 0, then element 2 into slot 1.
                next = new SerializedEmitter[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }
}
