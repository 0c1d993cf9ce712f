/*
 * Records every signal it receives, whether item, error notice or completion notice, in arrival
 * order, and replays them to a subscriber from that subscriber's saved position. addedCount is
 * bumped after each add, so a replay reads only indices below a count that was already written.
 * Replay uses a work-in-progress counter on DrainState, so only one thread drains at a time and
 * any signal that arrives during a drain triggers another pass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class ReplayBuffer2 extends ArrayList implements ResultObserver4 {

    public volatile int addedCount;

    public ReplayBuffer2() {
        super(16);
    }

    @Override
    public final void onError(Throwable e) {
        add(new ErrorNotification(e));
        addedCount++;
    }

    @Override
    public final void onComplete() {
        add(CompletionNotice.COMPLETE);
        addedCount++;
    }

    @Override
    public final void onNext(Object o) {
        add(o);
        addedCount++;
    }

    // Replays buffered items to the downstream subscriber, resuming from the stored index.
    @Override
    public final void onSubscribe(DrainState events) {
        // A nonzero previous value means another thread is already draining; that thread sees the
        // increment and loops again.
        if (events.getAndIncrement() != 0) {
            return;
        }
        Subscriber2 subscriber = events.downstream;

        int missed = 1;
        do {
            if(events.cancelled) {
                return;
            }
            // Snapshot of the count; items added after this point are picked up on the next pass.
            int s = addedCount;
            Object obj = events.index;
            int i;
            if(obj != null) {
                i = (Integer) obj;
            } else {
                i = 0;
            }

            while(i < s) {
                Object val = get(i);
                boolean empty = true;
                if (val == CompletionNotice.COMPLETE) {
                    subscriber.onComplete();
                } else if (val instanceof ErrorNotification) {
                    subscriber.onError(((ErrorNotification) val).error);
                } else {
                    empty = false;
                    subscriber.onNext(val);
                }
                // A terminal notice ends the replay without saving the index, so nothing is
                // delivered after it.
                if(empty) {
                    return;
                }
                if(events.cancelled) {
                    return;
                }
                ++i;
            }

            // Saves progress, so the next drain resumes right after the last delivered item.
            events.index = i;
            // Subtracts the passes handled; for example, two extra signals during a drain leave 2,
            // which forces one more loop.
            missed = events.addAndGet(-missed);
        } while(missed != 0);
    }
}
