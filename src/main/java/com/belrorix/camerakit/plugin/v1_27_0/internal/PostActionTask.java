/*
 * One-shot mapping step run against an LSCoreManagerWrapper. If the target subscriber is still
 * live, it invokes a supplier, computes a result from the mapper, lets a consumer see that result
 * and completes the target with it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostActionTask extends FunctionBase implements ValueMapper4 {

      public final Marker23 target;
      public final Supplier2 observer;
      public final Object initialValue;
      public final FilterApplicator2 mapper;
      public final Object argument;
      public final ValueMapper4 consumer;

      public PostActionTask(FlowableSubscriber target, Supplier2 observer, Object initialValue, FilterApplicator2 mapper, Object argument, ValueMapper4 consumer) {
            super(1);
            this.target = target;
            this.observer = observer;
            this.initialValue = initialValue;
            this.mapper = mapper;
            this.argument = argument;
            this.consumer = consumer;
      }

      @Override
      public final Object map(Object value) {
            Preconditions5.checkNotNull((LSCoreManagerWrapper) value, "$this$post");
            // A disposed target skips all work, including the supplier and the consumer, and the
            // call still returns Unit.
            if (!((FlowableSubscriber) this.target).isDisposed()) {
                  this.observer.invoke();
                  Object result = this.initialValue;

                  try {
                        FilterApplicator2 mapper = this.mapper;
                        Object argument = this.argument;
                        // getClass() on a null mapper throws NullPointerException before any
                        // mapping runs; the finally block still passes initialValue to the
                        // consumer.
                        mapper.getClass();
                        // If disableFilterInternal throws, the exception escapes after the
                        // consumer runs, and onSuccess is never called.
                        result = mapper.disableFilterInternal(argument);
                  } finally {
                        // the consumer sees the initial value when the mapping fails
                        this.consumer.map(result);
                  }

                  ((FlowableSubscriber) this.target).onSuccess(result);
            }

            return UnitValue2.INSTANCE;
      }
}
