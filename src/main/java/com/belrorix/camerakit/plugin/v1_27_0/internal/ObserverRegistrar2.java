/*
 * On subscription, creates a fresh statistics accumulator, adds it to the registry's listener list
 * along with a disposable that removes it again, and emits it to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverRegistrar2 implements ThrowingConsumer {
   public final ListenerRegistry listenerRegistry;

   public ObserverRegistrar2(ListenerRegistry listenerRegistry) {
      this.listenerRegistry = listenerRegistry;
   }

   @Override
   public final void consume(Emitter2 emitter) {
      final RunningStatistics statistics = new RunningStatistics();
      SubscriberRef subscriber = (SubscriberRef)emitter;
      if (!subscriber.isDisposed()) {
         // The removal is attached before the add, so a later dispose takes out the accumulator
         // added next.
         DisposableHelper.set(subscriber, Disposables2.fromAction(new ListenerRemoval(this.listenerRegistry, statistics)));
         this.listenerRegistry.listeners.add(statistics);
      }

      if (!subscriber.isDisposed()) {
         subscriber.onNext(statistics);
      }

   }
}
