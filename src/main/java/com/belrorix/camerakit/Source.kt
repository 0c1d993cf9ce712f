package com.belrorix.camerakit

import java.io.Closeable

/**
 * Provides facility for establishing data flow with a processor (which could represent particular component
 * of the library).
 */
public interface Source<P : Processor> {

    /**
     * No-op implementation of the [Source].
     */
    public object Noop : Source<Processor> {

        /**
         * The returned Closeable does nothing, so closing it any number of times has no effect.
         */
        override fun attach(processor: Processor): Closeable = Closeable {
            // No-op
        }

        /**
         * The cast cannot fail at runtime because generics are erased and attach ignores its
         * argument. One instance therefore serves every processor type.
         */
        @Suppress("UNCHECKED_CAST")
        public fun <P : Processor> get(): Source<P> = this as Source<P>
    }

    /**
     * Connects data source with a [processor].
     *
     * @return a [Closeable] representing the underlying flow of data.
     */
    public fun attach(processor: P): Closeable
}
