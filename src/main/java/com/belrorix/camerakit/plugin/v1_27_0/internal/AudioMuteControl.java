/*
 * Tracks a muted flag for lens audio and turns mute and unmute requests into Boolean events on a
 * PublishSubject2 that subscribers observe. Each request that changes the state parks its callback
 * in pendingCallback. map later delivers a Boolean to that parked callback and clears it. A
 * callback that a newer request displaces receives false, and disposal drops any parked callback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AudioMuteControl implements LensesComponent.Audio, Publisher2, ValueMapper4 {
    public final AtomicBoolean muted = new AtomicBoolean(false);
    public final AtomicReference pendingCallback = new AtomicReference();
    public final PublishSubject2 state = PublishSubject2.create();

    public AudioMuteControl(DisposeOnClose disposables) {
        // Registers a dispose action that clears the parked callback, so it is never invoked after
        // disposal.
        disposables.add(Disposables2.fromAction(() -> b(this)));
    }

    public static final void b(AudioMuteControl listener) {
        Preconditions5.checkNotNullParameter(listener, "this$0");
        listener.pendingCallback.set(null);
    }

    @Override
    public final Object map(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // getAndSet(null) hands the parked callback the result exactly once. A second call with no
        // new request finds null and does nothing.
        Consumer consumer = (Consumer) this.pendingCallback.getAndSet(null);
        if (consumer != null) {
            consumer.accept(Boolean.valueOf(booleanValue));
        }
        return UnitValue2.INSTANCE;
    }

    @Override
    public final void adjust(LensesComponent.Audio.Adjustment adjustment, Consumer consumer) {
        Preconditions5.checkNotNullParameter(adjustment, "adjustment");
        Preconditions5.checkNotNullParameter(consumer, "callback");
        if (Preconditions5.areEqual(adjustment, LensesComponent.Audio.Adjustment.Volume.Mute.INSTANCE)) {
            if (this.muted.compareAndSet(false, true)) {
                // compareAndSet lets only one caller win the transition. The winner replaces any
                // earlier parked callback, which is told false because its request was superseded.
                Consumer previous = (Consumer) this.pendingCallback.getAndSet(consumer);
                if (previous != null) {
                    previous.accept(Boolean.FALSE);
                }
                this.state.onNext(Boolean.TRUE);
                return;
            }
        } else if (Preconditions5.areEqual(adjustment, LensesComponent.Audio.Adjustment.Volume.UnMute.INSTANCE)) {
            if (this.muted.compareAndSet(true, false)) {
                Consumer previous = (Consumer) this.pendingCallback.getAndSet(consumer);
                if (previous != null) {
                    previous.accept(Boolean.FALSE);
                }
                this.state.onNext(Boolean.FALSE);
                return;
            }
        } else {
            // An adjustment other than Mute or UnMute returns without calling the callback.
            return;
        }
        // The requested state is already active
        consumer.accept(Boolean.TRUE);
    }

    @Override
    public final void subscribe(Subscriber2 observer) {
        Preconditions5.checkNotNullParameter(observer, "observer");
        this.state.subscribe(observer);
    }
}
