package com.belrorix.camerakit.common;

/**
 * Ready-made {@link Consumer}s.
 */
public final class Consumers {

    private Consumers() {
    }

    /** A consumer that ignores every value. */
    public static <T> Consumer<T> empty() {
        return value -> {
        };
    }

    /** A consumer that hands each value to all of the given consumers, in order. */
    @SafeVarargs
    public static <T> Consumer<T> combine(Consumer<T>... consumers) {
        Consumer<T>[] copy = consumers.clone();
        return value -> {
            for (Consumer<T> consumer : copy) {
                consumer.accept(value);
            }
        };
    }
}
