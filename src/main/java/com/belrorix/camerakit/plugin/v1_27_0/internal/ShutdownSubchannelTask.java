/*
 * Result producer that, on the first getResult call, queues a StartTask on the owning channel's
 * sync context and drains it. The compareAndSet makes later or concurrent calls skip that step,
 * and every call returns Result2.EMPTY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShutdownSubchannelTask extends ResultBase {
    public final LbHelper helper;
    public final AtomicBoolean shutdownStarted = new AtomicBoolean(false);
    public final SubchannelBase subchannel;

    public ShutdownSubchannelTask(LbHelper helper, SubchannelBase subchannel) {
        this.helper = helper;
        this.subchannel = (SubchannelBase) Checks.checkNotNull(subchannel, "subchannel");
    }

    @Override
    public final Result2 getResult() {
        if (shutdownStarted.compareAndSet(false, true)) {
            SyncContext syncContext = ((ChannelHolder) helper.owner)
                    .channel
                    .syncContext;

            syncContext.executeLater(new StartTask(this));
            syncContext.drain();
        }

        return Result2.EMPTY;
    }
}
