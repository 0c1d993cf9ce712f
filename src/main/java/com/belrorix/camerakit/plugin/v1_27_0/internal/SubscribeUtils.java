/*
 * Composes a source so that each subscription decides, at subscribe time, whether to move onto a
 * scheduler. subscribeOn fixes the decision to MainThreadPredicate and routes it through
 * conditionalSubscribeOn. conditionalSubscribeOn returns a source that hands every observer to
 * subscribeConditionally.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SubscribeUtils {
   public static final AbstractSource5 subscribeOn(Scheduler scheduler, CallableObservable source) {
      Supplier2 shouldSubscribe = MainThreadPredicate.INSTANCE;
      Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
      return source.compose(upstream -> conditionalSubscribeOn(shouldSubscribe, scheduler, upstream));
   }

   public static final ResultListener2 conditionalSubscribeOn(Supplier2 $shouldSubscribe, Scheduler $scheduler, AbstractSource5 upstream) {
      Intrinsics2.checkNotNullParameter($shouldSubscribe, "$shouldSubscribe");
      Intrinsics2.checkNotNullParameter($scheduler, "$scheduler");
      Intrinsics2.checkNotNullParameter(upstream, "upstream");
      // The check is deferred until an observer subscribes, not made when compose runs, so one
      // composed source can take either branch.
      return observer -> subscribeConditionally($shouldSubscribe, upstream, $scheduler, observer);
   }

   // Subscribes on the scheduler only when the supplier says so.
   public static final void subscribeConditionally(Supplier2 $shouldSubscribe, AbstractSource5 $upstream, Scheduler $scheduler, SingleObserver2 observer) {
      Intrinsics2.checkNotNullParameter($shouldSubscribe, "$shouldSubscribe");
      Intrinsics2.checkNotNullParameter($upstream, "$upstream");
      Intrinsics2.checkNotNullParameter($scheduler, "$scheduler");
      Intrinsics2.checkNotNullParameter(observer, "observer");
      // The supplier is read once per subscription and must return a non-null Boolean, since it is
      // unboxed here.
      if ((Boolean)$shouldSubscribe.get()) {
         $upstream.subscribeOn($scheduler).subscribe(observer);
      } else {
         $upstream.subscribe(observer);
      }

   }
}
