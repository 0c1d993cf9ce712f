/*
 * Controls when content opened for a uri is closed. A close is delayed five seconds on the io
 * scheduler, and the disposable field holds the pending close. Every method that touches that
 * field is synchronized on this object, so dispose, restore and the scheduled disposeContent never
 * interleave. When the delayed close runs, it closes the opener and removes the uri's entry from
 * the owning manager's contents map. For example, dispose at 0 s schedules a close for 5 s;
 * restore at 2 s disposes that handle, so the scheduled disposeContent does nothing; a new dispose
 * at 3 s schedules a close for 8 s.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Keeps content for a uri open. dispose schedules a close five seconds later, and restore in the
 * meantime cancels it.
 */
public final class ContentDisposer extends ResourceBase {

    public final ResourceResolver2 opener;

    public final AbstractIntBaseAlt uri;

    public final SchedulerProvider3 qualifiedSchedulers;

    public final DefaultCoreResourceManager owner;

    /**
     * A disposed value means no close is pending.
     */
    public Disposable2 disposable;

    public ContentDisposer(DefaultCoreResourceManager owner, ResourceResolver2 opener, ContentUri uri, SchedulerProvider3 qualifiedSchedulers) {
        super(opener);
        Preconditions5.checkParameter(opener, "opener");
        Preconditions5.checkParameter(uri, "uri");
        Preconditions5.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.owner = owner;
        this.opener = opener;
        this.uri = uri;
        this.qualifiedSchedulers = qualifiedSchedulers;
        // Starts with an already disposed handle, meaning no close is pending. dispose depends on
        // this to schedule the first one.
        Disposable2 d = Disposables2.disposed();
        Preconditions5.checkValue(d, "disposed()");
        this.disposable = d;
    }

    @Override
    public final synchronized void restore() {
        AbuseMonitoringLogger.dispatcher.debug("DefaultCoreResourceManager", "Cancelling content dispose for " + this.uri);
        // Disposing the pending handle also makes disposeContent skip, because disposeContent
        // rechecks this field under the same lock before closing.
        this.disposable.dispose();
    }

    public final synchronized void disposeContent() {
        DefaultCoreResourceManager manager = this.owner;
        // Skips the close when this handle is disposed or restore has cancelled the pending task.
        if (!this.handle.isDisposed() && !this.disposable.isDisposed()) {
            AbuseMonitoringLogger.dispatcher.debug("DefaultCoreResourceManager", "disposing content for " + this.uri);
            // Closing and removal happen under the map's own monitor, nested inside this object's
            // lock, so the lock order is this object and then the map.
            synchronized (manager.contents) {
                this.opener.close();
                ConcurrentHashMap map = manager.contents;
                AbstractIntBaseAlt key = this.uri;
                // A map carrying ReadOnlyMarker is rejected with a ClassCastException whose stack
                // trace goes through sanitizeStackTrace, and nothing is removed from it.
                if (map instanceof ReadOnlyMarker) {
                    String str = (map == null ? "null" : map.getClass().getName())
                            .concat(" cannot be cast to kotlin.collections.MutableMap");
                    ClassCastException classCastException = new ClassCastException(str);
                    throw Preconditions5.sanitizeStackTrace(BaseRequest.class.getName(), classCastException);
                }
                // The removed entry is not used further; removal only drops the uri from the
                // manager's map.
                ManagedContent removed = (ManagedContent) map.remove(key);
            }
        }
    }

    @Override
    public final synchronized void dispose() {
        // Schedules only when nothing is pending, so repeated disposes do not stack timers.
        if (this.disposable.isDisposed()) {
            // The new handle replaces the disposed one, so until restore or the close runs, later
            // dispose calls see a pending close and return.
            this.disposable = scheduleDispose();
        }
    }

    /**
     * Builds a delayed task that calls disposeContent. The scheduled handle is stored in
     * atomicDisposable2, and the returned disposable is derived from it.
     */
    public final RunnableDisposable3 scheduleDispose() {
        AbuseMonitoringLogger.dispatcher.debug("DefaultCoreResourceManager", "Scheduling content dispose for " + this.uri);
        Scheduler scheduler = this.qualifiedSchedulers.ioScheduler;
        Runnable runnable = this::disposeContent;
        TimeUnit unit = TimeUnit.SECONDS;
        Preconditions5.checkParameter(scheduler, "<this>");
        Preconditions5.checkParameter(runnable, "runnable");
        Preconditions5.checkParameter(unit, "unit");
        AtomicDisposable2 atomicDisposable2 = new AtomicDisposable2();
        // The runnable is wrapped together with atomicDisposable2 and runs after a fixed 5 seconds
        // on the io scheduler.
        Disposable2 scheduled = scheduler.schedule(ObservableExtensionsKt.wrapSafe(runnable, null, atomicDisposable2), 5L, unit);
        DisposableHelper.set(atomicDisposable2.disposableRef, scheduled);
        return ObservableExtensionsKt.toDisposable(null, atomicDisposable2);
    }
}
