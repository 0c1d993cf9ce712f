/*
 * Consumer that passes its value to Checks2.requireNull and then calls DelayScheduler.dispatch
 * with the stored registry and holder and a null third argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingErrorConsumer implements ValueConsumer2 {
        public final ConcurrentRegistry consumer;
        public final ValueHolder2 consumerBox;

        public ForwardingErrorConsumer(ConcurrentRegistry consumer, ValueHolder2 consumerBox) {
            this.consumer = consumer;
            this.consumerBox = consumerBox;
        }

        @Override
        public final void accept(Object value) {
            ConcurrentRegistry consumer = this.consumer;
            ValueHolder2 consumerBox = this.consumerBox;
            // The check runs before dispatch, so if it throws, dispatch is not reached.
            Checks2.requireNull(value);

            DelayScheduler.dispatch(consumer, consumerBox, null);
        }
    }
