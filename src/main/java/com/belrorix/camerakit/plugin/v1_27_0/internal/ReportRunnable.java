/*
 * When run, calls disposeWhen on the handler's event bus with a HashSetContainsFunction built over
 * the items set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.HashSet;

public final class ReportRunnable implements Runnable {
    public final FilterManager handler;
    public final HashSet items;

    public ReportRunnable(FilterManager filterManager, HashSet hashSet) {
        this.handler = filterManager;
        this.items = hashSet;
    }

    @Override
    public final void run() {
        handler.eventBus.disposeWhen(new HashSetContainsFunction(items));
    }
}
