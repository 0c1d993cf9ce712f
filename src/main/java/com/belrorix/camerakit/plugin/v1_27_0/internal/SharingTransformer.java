/*
 * Shares one upstream subscription among all subscribers of the observable returned by transform,
 * and replays buffered items to late joiners. Each transform call creates its own emitter list and
 * a state reference that holds a LensOption of the upstream Disposable and a LinkedBlockingQueue.
 * The subscriber that brings the list size to 1 subscribes upstream, and later ones replay the
 * queue. Disposing a subscriber removes it, and when the list empties the upstream is disposed and
 * the state cleared, so the next subscriber starts a fresh upstream subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharingTransformer implements LensCoreObservableTransformer {
    /**
     * Shared instance whose replay queue is bounded only by Integer.MAX_VALUE.
     */
    public static final SharingTransformer UNBOUNDED_INSTANCE = new SharingTransformer(Integer.MAX_VALUE);
    public final int replayBufferSize;

    public SharingTransformer(int i) {
        this.replayBufferSize = i;
    }

    /**
     * Upstream completion completes every current emitter while holding the list lock, so no
     * subscribe or removal interleaves with it.
     */
    public static final void transform$lambda$2$lambda$0(CopyOnWriteArrayList emitters) {
        Intrinsics2.checkNotNullParameter(emitters, "$emitters");
        synchronized (emitters) {
            Iterator it = emitters.iterator();
            while (it.hasNext()) {
                ((Emitter2) it.next()).onComplete();
            }
        }
    }

    public static final void transform$lambda$2$lambda$1(CopyOnWriteArrayList emitters, Emitter2 emitter, AtomicReference sharedSubscriptionState) {
        Intrinsics2.checkNotNullParameter(emitters, "$emitters");
        Intrinsics2.checkNotNullParameter(emitter, "$emitter");
        Intrinsics2.checkNotNullParameter(sharedSubscriptionState, "$sharedSubscriptionState");
        // Removal and the emptiness check share the lock with subscription. A subscriber joining
        // concurrently therefore either keeps the upstream alive or becomes the new first
        // subscriber.
        synchronized (emitters) {
            emitters.remove(emitter);
            if (emitters.isEmpty()) {
                LensOption lensOption = (LensOption) sharedSubscriptionState.getAndSet(null);
                if (lensOption != null) {
                    ((Disposable) lensOption.first).dispose();
                }
            }
        }
    }

    public static final void transform$lambda$2(CopyOnWriteArrayList emitters, SharingTransformer this$0, AtomicReference sharedSubscriptionState,
            Observable2 upstream, Emitter2 emitter) {
        boolean z;
        Intrinsics2.checkNotNullParameter(emitters, "$emitters");
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter(sharedSubscriptionState, "$sharedSubscriptionState");
        Intrinsics2.checkNotNullParameter(upstream, "$upstream");
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        synchronized (emitters) {
            emitters.add(emitter);
            // Deciding first-ness inside the lock means only one subscriber per empty period
            // starts the upstream.
            z = emitters.size() == 1;
        }
        if (z) {
            // The first subscriber starts the shared upstream subscription.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(this$0.replayBufferSize);
            // doOnDispose sets the shared flag once the upstream is disposed. The flag, queue and
            // emitter list go to BufferedEventSink, and errors go to ErrorDispatcher with the same
            // list.
            Disposable disposable = upstream.doOnDispose(() -> transform$lambda$2$markDisposed(atomicBoolean))
                    .subscribe(new BufferedEventSink(linkedBlockingQueue, atomicBoolean, emitters), new ErrorDispatcher(emitters), () -> transform$lambda$2$lambda$0(emitters));
            sharedSubscriptionState.set(new LensOption(disposable, linkedBlockingQueue));
        } else {
            // Later subscribers get the buffered items replayed.
            LensOption lensOption = (LensOption) sharedSubscriptionState.get();
            // The state can still be null if the first subscriber has not stored it yet, and then
            // nothing is replayed. Otherwise the queue's current items are pushed in iteration
            // order.
            if (lensOption != null) {
                for (Object obj : (Queue) lensOption.second) {
                    emitter.onNext(obj);
                }
            }
        }
        ActionDisposable actionDisposable = Observable2.fromAction(() -> transform$lambda$2$lambda$1(emitters, emitter, sharedSubscriptionState));
        // Disposing this emitter runs the removal lambda above.
        DisposableHelper.set((SubscriberRef) emitter, actionDisposable);
    }

    public static final void transform$lambda$2$markDisposed(AtomicBoolean disposed) {
        Intrinsics2.checkNotNullParameter(disposed, "$disposed");
        disposed.set(true);
    }

    @Override
    public final ObservableSource transform(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        AtomicReference atomicReference = new AtomicReference();
        return Observable3.create(emitter -> transform$lambda$2(copyOnWriteArrayList, this, atomicReference, upstream, emitter));
    }
}
