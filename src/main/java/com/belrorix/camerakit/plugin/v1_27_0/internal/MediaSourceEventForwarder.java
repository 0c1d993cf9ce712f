/*
 * Receives load events from one child source inside a MediaSourceQueue and forwards them to the
 * queue's listeners in the queue's own coordinates. Before each event, prepareDispatchers maps the
 * child's window index and period id to queue-level values. Events for periods that the holder
 * does not track are dropped. The dispatchers are cached and rebuilt only when the mapped window
 * or period changes, so repeated events for the same period reuse them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class MediaSourceEventForwarder implements LoadEventListener, Marker7 {

    public final MediaSourceQueue queue;
    public final SourceHolder holder;
    public MediaEventDispatcher eventDispatcher;
    public ListenerRegistry2 drmEventDispatcher;

    /**
     * The constructor starts from the queue's current dispatchers; the first event then replaces
     * them if its coordinates differ.
     */
    public MediaSourceEventForwarder(MediaSourceQueue mediaSourceQueue, SourceHolder sourceHolder) {
        this.queue = mediaSourceQueue;
        this.eventDispatcher = MediaSourceQueue.eventDispatcherOf(mediaSourceQueue);
        this.drmEventDispatcher = MediaSourceQueue.drmEventDispatcherOf(mediaSourceQueue);
        this.holder = sourceHolder;
    }

    // Maps the child period id into this holder and refreshes both dispatchers when the window or period changed.
    public final boolean prepareDispatchers(int windowIndex, PeriodId periodId) {
        PeriodId mappedPeriodId = null;
        // A null period id skips the lookup and is forwarded as null, so events for the window
        // alone are never dropped here.
        if (periodId != null) {
            SourceHolder sourceHolder = this.holder;
            int index = 0;
            while (true) {
                if (index >= sourceHolder.activePeriodIds.size()) {
                    break;
                }
                // Periods are matched by window sequence number only. The match is renamed by
                // prefixing the holder's uid to the child's period uid, so that ids from different
                // children do not collide.
                if (((PeriodId) sourceHolder.activePeriodIds.get(index)).windowSequenceNumber == periodId.windowSequenceNumber) {
                    mappedPeriodId = periodId.withPeriodUid(PeriodUids.concat(sourceHolder.uid, periodId.periodUid));
                    break;
                }
                index++;
            }
            if (mappedPeriodId == null) {
                return false;
            }
        }
        // The window index is offset by the holder's first window; for example, child window 2
        // with firstWindowIndex 5 becomes 7.
        int mappedWindowIndex = windowIndex + this.holder.firstWindowIndex;
        MediaEventDispatcher mediaEventDispatcher = this.eventDispatcher;
        if (mediaEventDispatcher.windowIndex != mappedWindowIndex || !SampleConstants.areEqual(mediaEventDispatcher.mediaPeriodId, mappedPeriodId)) {
            // The new dispatcher reuses the queue's listener list, so listeners added to the queue
            // also receive events forwarded here.
            this.eventDispatcher = new MediaEventDispatcher(this.queue.eventDispatcher.listeners, mappedWindowIndex, mappedPeriodId);
        }
        ListenerRegistry2 listenerRegistry2 = this.drmEventDispatcher;
        // The DRM dispatcher is kept in step by the same rule, even though the callbacks shown
        // here use only the event dispatcher.
        if (listenerRegistry2.windowIndex != mappedWindowIndex || !SampleConstants.areEqual(listenerRegistry2.mediaPeriod, mappedPeriodId)) {
            this.drmEventDispatcher = new ListenerRegistry2(this.queue.drmEventDispatcher.listeners, mappedWindowIndex, mappedPeriodId);
        }
        return true;
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        // Each callback forwards only when the period could be mapped; otherwise the event is
        // silently ignored.
        if (prepareDispatchers(windowIndex, periodId)) {
            this.eventDispatcher.loadCanceled(loadInfo, loadData);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        if (prepareDispatchers(windowIndex, periodId)) {
            this.eventDispatcher.loadCompleted(loadInfo, loadData);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        if (prepareDispatchers(windowIndex, periodId)) {
            this.eventDispatcher.loadError(loadInfo, loadData, error, wasCanceled);
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        if (prepareDispatchers(windowIndex, periodId)) {
            this.eventDispatcher.loadStarted(loadInfo, loadData);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, MediaLoadData loadData) {
        if (prepareDispatchers(windowIndex, periodId)) {
            this.eventDispatcher.upstreamDiscarded(loadData);
        }
    }
}
