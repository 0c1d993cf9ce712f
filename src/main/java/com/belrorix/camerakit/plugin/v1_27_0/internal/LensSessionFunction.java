/*
 * Value mapper that uses the incoming unit value only as a trigger and returns a deferred stream
 * built around a CompletionCallback that holds all eight captured values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSessionFunction implements ValueMapper {
   public final ComponentAccessor core;
   public final long duration;
   public final SessionMarker subscriber;
   public final ResultSupplier supplier;
   public final Object payload;
   public final Object tag;
   public final AsyncLayoutInflaterFactory inflaterFactory;
   public final ThreadCheckedDispatcher dispatcher;

   public LensSessionFunction(ComponentAccessor core, long duration, SessionSubscriber subscriber, ResultSupplier supplier, Object payload, ThreadCheckedDispatcher dispatcher, Object tag, AsyncLayoutInflaterFactory inflaterFactory) {
      this.core = core;
      this.duration = duration;
      this.subscriber = subscriber;
      this.supplier = supplier;
      this.payload = payload;
      this.tag = tag;
      this.inflaterFactory = inflaterFactory;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object apply(Object value) {
      // The value must be a non-null UnitValue; any other type fails the cast.
      NullChecks.checkNotNullParameter((UnitValue)value, "it");
      // A new CompletionCallback is built on every apply, so each trigger gets its own callback
      // sharing the same core, duration, payload, tag, dispatcher and inflater factory.
      return DeferredStreams.defer(new CompletionCallback(this.core, this.duration, this.subscriber, this.supplier, this.payload, this.dispatcher, this.tag, this.inflaterFactory));
   }
}
