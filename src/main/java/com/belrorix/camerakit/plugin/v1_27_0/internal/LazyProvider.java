/*
 * Factory of lazily computed values. Every overload, whatever its name, ends in lazy(initializer).
 * That call adapts the initializer to a Supplier2 and wraps it in a SynchronizedLazy2 whose second
 * argument is null. LazyMode arguments are accepted but never read, so each mode yields the same
 * synchronized value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Factory of lazy values: the initializer runs on the first getValue() and its result is kept.
 * Every mode is served by the synchronized implementation, which also meets the weaker
 * PUBLICATION and NONE guarantees.
 */
public final class LazyProvider {

    /**
     * Static methods only, so no instances are made.
     */
    private LazyProvider() {
    }

    /**
     * Main entry for a Function0 initializer. A null initializer fails in asSupplier with a
     * NullPointerException before any lazy value exists.
     */
    public static SynchronizedLazy2 lazy(Function0 initializer) {
        return new SynchronizedLazy2(asSupplier(initializer), null);
    }

    /**
     * Same as the Function0 form, for a Function02 initializer.
     */
    public static SynchronizedLazy2 lazy(Function02 initializer) {
        return new SynchronizedLazy2(asSupplier(initializer), null);
    }

    /**
     * mode is not read, so lazy(m, f) returns the same kind of value as lazy(f).
     */
    public static SynchronizedLazy2 lazy(LazyMode mode, Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 lazy(LazyMode mode, Function02 initializer) {
        return lazy(initializer);
    }

    /**
     * Alias of lazy(initializer).
     */
    public static SynchronizedLazy2 of(Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 of(Function02 initializer) {
        return lazy(initializer);
    }

    /**
     * Alias as well; mode is ignored here too.
     */
    public static SynchronizedLazy2 of(LazyMode mode, Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 of(LazyMode mode, Function02 initializer) {
        return lazy(initializer);
    }

    /**
     * The create, lazyOf, lazyWithMode, createSynchronized and synchronizedLazy overloads below
     * likewise forward to lazy(initializer), dropping any mode.
     */
    public static SynchronizedLazy2 create(Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 create(Function02 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 create(LazyMode mode, Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 create(LazyMode mode, Function02 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 lazyOf(Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 lazyOf(Function02 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 lazyOf(LazyMode mode, Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 lazyOf(LazyMode mode, Function02 initializer) {
        return lazy(initializer);
    }

    /**
     * Despite the name, the mode still has no effect.
     */
    public static SynchronizedLazy2 lazyWithMode(LazyMode mode, Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 lazyWithMode(LazyMode mode, Function02 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 createSynchronized(Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 createSynchronized(Function02 initializer) {
        return lazy(initializer);
    }

    /**
     * Already synchronized, like every other overload.
     */
    public static SynchronizedLazy2 synchronizedLazy(Function0 initializer) {
        return lazy(initializer);
    }

    public static SynchronizedLazy2 synchronizedLazy(Function02 initializer) {
        return lazy(initializer);
    }

    private static Supplier2 asSupplier(final Function0 initializer) {
        java.util.Objects.requireNonNull(initializer, "initializer");
        // A Function0 that is already a Supplier2 is used directly. Any other Function0 gets an
        // adapter that forwards invoke.
        if (initializer instanceof Supplier2) {
            return (Supplier2) initializer;
        }
        return new Supplier2() {
            @Override
            public Object invoke() {
                return initializer.invoke();
            }
        };
    }

    /**
     * A Function02 is always wrapped, since there is no Supplier2 check on this path.
     */
    private static Supplier2 asSupplier(final Function02 initializer) {
        java.util.Objects.requireNonNull(initializer, "initializer");
        return new Supplier2() {
            @Override
            public Object invoke() {
                return initializer.invoke();
            }
        };
    }
}
