/*
 * Observer wrapper that forwards calls to a delegate and, while subscribed, keeps a cancel action
 * in a shared DisposeOnClose. If that action runs first, it completes the delegate. The terminated
 * flag lets onComplete reach the delegate at most once, whichever path gets there first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleTerminalObserver implements Downstream {
   public final Disposable2 cancelAction;
   public final Downstream delegate;
   public final DisposeOnClose disposables;
   public final AtomicBoolean terminated;

   public SingleTerminalObserver(Downstream delegate, DisposeOnClose disposables) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Intrinsics.checkNotNullParameter(disposables, "disposables");
      this.delegate = delegate;
      this.disposables = disposables;
      // Built once per observer, so the same action instance can later be deleted from
      // disposables.
      this.cancelAction = Disposables2.fromAction(() -> cancelAction$lambda$0(this));
      this.terminated = new AtomicBoolean(false);
   }

   public static final void cancelAction$lambda$0(SingleTerminalObserver this$0) {
      Intrinsics.checkNotNullParameter(this$0, "");
      // compareAndSet lets only the first of cancellation and normal completion call
      // delegate.onComplete.
      if(this$0.terminated.compareAndSet(false, true)) {
         this$0.delegate.onComplete();
      }
   }

   @Override
   public final void onComplete() {
      // The action is deleted before completing, so the container no longer holds it.
      this.disposables.delete(this.cancelAction);
      if(this.terminated.compareAndSet(false, true)) {
         this.delegate.onComplete();
      }
   }

   @Override
   public final void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "");
      this.disposables.delete(this.cancelAction);
      this.delegate.onError(e);
   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      Intrinsics.checkNotNullParameter(disposable, "");
      // The action is added before onSubscribe is forwarded, so the container holds it from the
      // start of the subscription.
      this.disposables.add(this.cancelAction);
      this.delegate.onSubscribe(disposable);
   }
}
