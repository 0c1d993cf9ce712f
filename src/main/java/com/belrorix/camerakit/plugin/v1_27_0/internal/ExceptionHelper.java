/*
 * Static exception utilities. They build a null-value error with a fixed suffix, turn any
 * throwable into a RuntimeException or rethrow it, and gather errors in an AtomicReference that
 * the TERMINATED sentinel can close.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {
    /**
     * A sentinel value: once a reference holds it, addThrowable refuses any further errors.
     */
    public static final SilentEndException TERMINATED = new SilentEndException();

    public static NullPointerException nullPointer(String message) {
        String es = message.concat(" Null values are generally not allowed in 3.x operators and sources.");
        return new NullPointerException(es);
    }

    public static Object requireNonNull(Object t, String message) {
        if (t == null) {
            throw nullPointer(message);
        }
        return t;
    }

    /**
     * An Error is thrown on the spot rather than returned. A RuntimeException comes back
     * unchanged, and any other throwable is wrapped in a new RuntimeException.
     */
    public static RuntimeException toRuntime(Throwable e) {
        if (e instanceof Error) {
            throw (Error) e;
        }
        if (e instanceof RuntimeException) {
            return ((RuntimeException) e);
        }
        return (new RuntimeException(e));
    }

    /**
     * A lock-free accumulator. The first error is stored alone, and each later one is paired with
     * the current value in a new CompositeException, so nesting deepens by one with each add. The
     * loop retries when another thread changed the reference between get and compareAndSet, and it
     * returns false once TERMINATED is stored.
     */
    public static boolean addThrowable(AtomicReference t, Throwable e) {
        Throwable pre;
        do {
            pre = (Throwable) t.get();
            if (pre == TERMINATED) {
                return false;
            }
            Throwable next;
            if (pre == null) {
                next = e;
            } else {
                next = new CompositeException(Arrays.asList(new Throwable[]{pre, e}));
            }
            if (t.compareAndSet(pre, next)) {
                return true;
            }
        } while (true);
    }
}
