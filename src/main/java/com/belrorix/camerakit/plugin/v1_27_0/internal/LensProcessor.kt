package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * A [Closeable] component for applying [Adjustment]s through a [Processor2].
 */
public interface LensProcessor : Closeable {

    /**
     * The [Processor2] that applies and removes this component's [Adjustment]s.
     */
    public val processor: Processor2

    /**
     * An adjustment that a [Processor2] can apply or remove.
     */
    public interface Adjustment {

        /**
         * Controller of an applied [Adjustment].
         */
        public interface Controller {

            /**
             * A [Controller] with no behaviour of its own.
             */
            public object DefaultController : Controller
        }

        /**
         * Marker interface for adjustments.
         */
        public interface Marker
    }

    /**
     * An [ImageProcessor] that applies and removes [Adjustment]s.
     */
    public interface Processor2 : ImageProcessor {

        /**
         * Applies [adjustment] and reports the [Result] to [consumer].
         */
        public fun apply(adjustment: Adjustment, consumer: Consumer<Result> = Consumer { })

        /**
         * Removes [adjustment] and reports the outcome to [consumer].
         */
        public fun remove(adjustment: Adjustment, consumer: Consumer<Boolean> = Consumer { })

        /**
         * A result of an [apply] operation.
         */
        public sealed class Result {

            /**
             * Indicates that an adjustment was applied and is controlled by [controller].
             */
            public data class Applied(val adjustment: Adjustment, val controller: Adjustment.Controller) : Result()

            /**
             * Indicates that an adjustment could not be processed.
             */
            public data class Unavailable(val adjustment: Adjustment) : Result()
        }

        /**
         * @suppress
         * A no-op [Processor2] that reports every adjustment as unavailable.
         */
        public object UnavailableProcessor : Processor2 {

            /**
             * Nothing is registered, so the returned Closeable has nothing to release.
             */
            override fun connectInput(input: ImageProcessor.Input): Closeable = Closeable { /* Nothing to do */ }

            override fun connectOutput(output: ImageProcessor.Output): Closeable = Closeable { /* Nothing to do */ }

            /**
             * Every adjustment is reported as Unavailable, synchronously on the calling thread.
             */
            override fun apply(adjustment: Adjustment, consumer: Consumer<Result>) {
                consumer.accept(Result.Unavailable(adjustment))
            }

            /**
             * The consumer is never called, so observers never receive a capability set.
             */
            override fun observeRequiredCapabilities(consumer: Consumer<Set<ImageProcessor.Input.Capability>>): Closeable =
                Closeable { /* Nothing to do */ }

            /**
             * Always reports false, since this processor never applies anything that could be
             * removed.
             */
            override fun remove(adjustment: Adjustment, consumer: Consumer<Boolean>) {
                consumer.accept(false)
            }
        }
    }

    /**
     * @suppress
     */
    public object EmptyProcessor : LensProcessor {

        /**
         * Gives callers a usable Processor2 that declines every adjustment instead of a null
         * processor.
         */
        override val processor: Processor2 = Processor2.UnavailableProcessor

        /**
         * Holds no resources, so closing it any number of times has no effect.
         */
        override fun close() { }
    }
}
