/*
 * Combines a list of TrackSource items into one source. Its disposable gathers the disposable of
 * each item into a DisposeOnClose, and its config comes from passing this composite to
 * FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class CompositeSource implements TrackSource {
    /**
     * Elements are read back as TrackSource, so every item must be one.
     */
    public final List items;

    public CompositeSource(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        Iterable<TrackSource> iterable = this.items;
        // The list is presized from CollectionUtils.sizeHint, and the loop adds one disposable per
        // item in list order.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(iterable));
        for (TrackSource TrackSource : iterable) {
            arrayList.add(TrackSource.getDisposable());
        }
        return new DisposeOnClose(arrayList);
    }
}
