/*
 * Keeps an ordered list of media source holders and builds a combined timeline from it and the
 * shuffle order. Each holder's firstPeriodIndex is the running sum of the window counts of the
 * holders before it. Inserting holders updates those indices and records each holder by id. Once
 * the queue is prepared, inserting also attaches listeners to each new source. A source info
 * change from any child source is forwarded to the player as message 22 on its internal handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;

public final class MediaSourceQueue {
    /**
     * Position in this list fixes timeline order and each holder's firstPeriodIndex.
     */
    public final ArrayList holders;
    public final HashMap holdersById;
    public PlaybackOrder shuffleOrder;
    public Marker4 transferListener;
    public final ListenerRegistry2 drmEventDispatcher;

    public static MediaEventDispatcher getEventDispatcher(MediaSourceQueue queue) {
        return queue.eventDispatcher;
    }

    public static ListenerRegistry2 getDrmEventDispatcher(MediaSourceQueue queue) {
        return queue.drmEventDispatcher;
    }

    public final MediaEventDispatcher eventDispatcher;

    /**
     * Compared by identity; while it is empty, newly prepared holders go to deferredHolders.
     */
    public final IdentityHashMap pendingHolders;

    public final HashSet deferredHolders;

    /**
     * While false, addMediaSources only records holders and attaches no listeners.
     */
    public boolean prepared;

    /**
     * Holds, per prepared holder, the source, its info callback and its event forwarder, as stored
     * by prepareHolder.
     */
    public final HashMap holderCallbacks;

    public final LensMarker2 player;

    /**
     * Recomputes every holder's firstPeriodIndex from scratch. For example, window counts 2, 3 and
     * 1 give 0, 2 and 5. An empty queue returns MediaTimeline.EMPTY_WINDOW without building a new
     * timeline.
     */
    public final MediaTimeline createTimeline() {
        if (this.holders.isEmpty()) {
            return MediaTimeline.EMPTY_WINDOW;
        } else {
            int windowIndex = 0;
            for (int i = 0; i < this.holders.size(); ++i) {
                MediaSourceHolder holder = (MediaSourceHolder) this.holders.get(i);
                holder.firstPeriodIndex = windowIndex;
                windowIndex += holder.mediaSource.maskingTimeline.timeline.getWindowCount();
            }

            return new PlayerCoreMarker1(this.holders, this.shuffleOrder);
        }
    }

    /**
     * Inserts holders one at a time from atIndex, so each insert sees the list as the previous
     * insert left it. For example, with window counts 2 and 3 at indices 0 and 2, inserting a
     * 1-window holder at position 1 gives it 0+2=2 and shifts the old second holder to 3. An empty
     * list leaves the shuffle order untouched, but the timeline is rebuilt either way.
     */
    public final MediaTimeline addMediaSources(final int atIndex, List holders, PlaybackOrder shuffleOrder) {
        if (!holders.isEmpty()) {
            this.shuffleOrder = shuffleOrder;

            for (int index = atIndex; index < holders.size() + atIndex; ++index) {
                MediaSourceHolder holder = (MediaSourceHolder) holders.get(index - atIndex);
                int firstIndex;
                // The preceding holder's index is already correct because earlier inserts in this
                // loop shifted it.
                if (index > 0) {
                    MediaSourceHolder previousHolder = (MediaSourceHolder) this.holders.get(index - 1);
                    firstIndex = previousHolder.mediaSource.maskingTimeline.timeline.getWindowCount() + previousHolder.firstPeriodIndex;
                } else {
                    firstIndex = 0;
                }

                holder.firstPeriodIndex = firstIndex;
                // Resets reuse state so a holder inserted again starts unreleased with no active
                // periods.
                holder.released = false;
                holder.activeMediaPeriods.clear();
                int windowCount = holder.mediaSource.maskingTimeline.timeline.getWindowCount();

                // shift the following holders by the windows of the inserted one
                for (int next = index; next < this.holders.size(); ++next) {
                    ((MediaSourceHolder) this.holders.get(next)).firstPeriodIndex += windowCount;
                }

                // Added after the shift, so the shift touched only holders that were already at or
                // after this position.
                this.holders.add(index, holder);
                this.holdersById.put(holder.id, holder);
                if (this.prepared) {
                    prepareHolder(holder);
                    // With nothing pending the holder is parked in deferredHolders; otherwise its
                    // stored callback is notified at once.
                    if (this.pendingHolders.isEmpty()) {
                        this.deferredHolders.add(holder);
                    } else {
                        CameraSessionDeps entry = (CameraSessionDeps) this.holderCallbacks.get(holder);
                        if (entry != null) {
                            entry.mediaSource.notifyListener(entry.mediaSourceCallback);
                        }
                    }
                }
            }
        }

        return this.createTimeline();
    }

    /**
     * Attaches this queue to one holder's source: an info callback, forwarding of media and DRM
     * events on the main handler, and enabling of the source. If the source already has a looper,
     * this must run on that looper's thread, or checkArgument fails.
     */
    public final void prepareHolder(final MediaSourceHolder holder) {
        MediaSourceBase mediaSource = holder.mediaSource;
        SourceInfoListener mediaSourceCallback = (source, sourceTimeline) -> this.onChildSourceInfoChanged(source, sourceTimeline);

        MediaSourceForwarder eventForwarder = new MediaSourceForwarder(this, holder);

        // Recorded so that addMediaSources can later find this holder's source and callback.
        this.holderCallbacks.put(holder, new CameraSessionDeps(mediaSource, mediaSourceCallback, eventForwarder));
        Handler handler = SampleConstants.getMainHandler();
        MediaEventDispatcher dispatcher = mediaSource.eventDispatcher;
        ListenerHolder eventListenerApi = new ListenerHolder(handler, eventForwarder);
        dispatcher.listeners.add(eventListenerApi);
        Handler handler2 = SampleConstants.getMainHandler();
        ListenerRegistry2 drmDispatcher = mediaSource.drmEventDispatcher;
        HandlerScheduler drmListenerApi = new HandlerScheduler(handler2, eventForwarder);
        drmDispatcher.listeners.add(drmListenerApi);
        Marker4 mediaTransferListener = this.transferListener;
        Looper myLooper = Looper.myLooper();
        Looper playerLooper = mediaSource.looper;

        Preconditions7.checkArgument(playerLooper == null || playerLooper == myLooper);
        MediaTimeline timeline = mediaSource.timeline;
        mediaSource.sourceListeners.add(mediaSourceCallback);
        // A source with no looper is bound to the calling looper and enabled with the transfer
        // listener. A bound source that already has a timeline reports it right away, so the new
        // callback sees its current state.
        if (mediaSource.looper == null) {
            mediaSource.looper = myLooper;
            mediaSource.enabledListeners.add(mediaSourceCallback);
            mediaSource.enable(mediaTransferListener);
        } else if (timeline != null) {
            mediaSource.addEventListener(mediaSourceCallback);
            mediaSourceCallback.onSourceInfoChanged(mediaSource, timeline);
        }
    }

    /**
     * Both arguments are ignored; every change becomes the same message 22 to the player's
     * internal handler.
     */
    public final void onChildSourceInfoChanged(MediaSource mediaSource, MediaTimeline timeline) {
        ((PlayerInternal) this.player).internalHandler.handler.sendEmptyMessage(22);
    }

    /**
     * The event listener is optional; when it is null, neither dispatcher gets a listener.
     */
    public MediaSourceQueue(LensMarker2 player, DelayScheduler eventListener, Handler eventHandler) {
        this.player = player;
        this.shuffleOrder = new DefaultShuffleOrder();
        this.pendingHolders = new IdentityHashMap();
        this.holdersById = new HashMap();
        this.holders = new ArrayList();
        this.eventDispatcher = new MediaEventDispatcher();
        this.drmEventDispatcher = new ListenerRegistry2();
        this.holderCallbacks = new HashMap();
        this.deferredHolders = new HashSet();
        if (eventListener != null) {
            this.eventDispatcher.addEventListener(eventHandler, eventListener);
            this.drmEventDispatcher.addListener(eventHandler, eventListener);
        }

    }
}
