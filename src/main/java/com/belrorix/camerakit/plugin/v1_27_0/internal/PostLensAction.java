/*
 * Callback run against an LSCoreManagerWrapper that, unless the emitter is already disposed, calls
 * the supplier, resolves the input through the holder and emits the output as a success. On that
 * path the mapper is called from a finally block: if resolve throws, the mapper gets the preset
 * result and the exception propagates, so onSuccess is skipped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostLensAction extends FunctionBase implements ValueMapper4 {
   public final Marker23 emitter;
   public final Supplier2 supplier;
   public final Object result;
   public final FilterApplicator holder;
   public final Object input;
   public final ValueMapper4 mapper;

   public PostLensAction(FlowableSubscriber emitter, Supplier2 supplier, Object result, FilterApplicator holder, Object input, ValueMapper4 mapper) {
      super(1);
      this.emitter = emitter;
      this.supplier = supplier;
      this.result = result;
      this.holder = holder;
      this.input = input;
      this.mapper = mapper;
   }

   @Override
   public final Object map(Object value) {
      Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) value, "$this$post");
      if (!((FlowableSubscriber) this.emitter).isDisposed()) {
         this.supplier.get();
         Object output = this.result;

         try {
            output = this.holder.resolve(this.input);
         } finally {
            this.mapper.map(output);
         }

         ((FlowableSubscriber) this.emitter).onSuccess(output);
      }

      return UnitValue2.INSTANCE;
   }
}
