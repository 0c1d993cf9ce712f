/*
 * Prepares lens requests against a shared LensCatalog and hands them to the catalog's executor,
 * either synchronously through transformLenses or as a deferred source through startLenses.
 * Preparation merges the catalog's lenses with the input and removes items that ContainsFilter
 * matches. It then sorts the items, rewrites each request as ASYNC with its sorted position as
 * render index, and writes the list back to the catalog. Both paths take the catalog's write lock,
 * first releasing any read holds the thread has, because ReentrantReadWriteLock cannot upgrade a
 * read lock to a write lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LensTransformer implements LensRequestExecutor {
    public final LensCatalog lensCore;

    public LensTransformer(LensCatalog lensCore) {
        this.lensCore = lensCore;
    }

    /**
     * Static body of the deferred work in startLenses: it prepares the input under the write lock,
     * builds one request per prepared item, and subscribes them on the executor with started and
     * finished callbacks.
     */
    public static final ResultListener2 runLenses(LensCatalog lensCore, LensTransformer transformer, List input, Supplier2 started) {
        Preconditions5.checkNotNullParameter(lensCore, "this$0");
        Preconditions5.checkNotNullParameter(transformer, "this$1");
        Preconditions5.checkNotNullParameter(input, "$input");
        ReentrantReadWriteLock lock = lensCore.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read holds are released only when the thread has no write hold; with a write hold, the
        // write lock can be taken again directly.
        boolean writeNotHeld = lock.getWriteHoldCount() == 0;
        int readCount = writeNotHeld ? lock.getReadHoldCount() : 0;
        // Example: a thread holding two read holds releases both, takes the write lock, and in the
        // finally block takes two read holds back before unlocking the write lock.
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            ArrayList prepared = transformer.prepareLenses(input);
            LensRequestExecutor executor = lensCore.delegate.ioScheduler();
            ArrayList requests = new ArrayList<>(prepared.size());
            for (Dispatcher dispatcher : (ArrayList<Dispatcher>) prepared) {
                requests.add(dispatcher.createRequest());
            }
            // The callbacks get the lock itself rather than relying on the hold taken here, so
            // they hold it whenever they run, even after this method has returned.
            ReentrantReadWriteLock.WriteLock callbackLock = lensCore.lock.writeLock();
            Preconditions5.checkNotNullExpressionValue(callbackLock, "lock.writeLock()");
            LensesStartedCallback onStarted = new LensesStartedCallback(transformer, prepared, started);
            LensUpdateMapper onFinished = new LensUpdateMapper(transformer, prepared);
            // The callbacks run under the catalog's write lock.
            return executor.subscribe(requests, new LockedAction(callbackLock, onStarted), new LockedConsumer(onFinished, callbackLock))
                    .map(new AppliedItemsFilter(transformer, input));
        } finally {
            // Read holds are restored before the write lock is released, so no other writer can
            // get in between.
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Object fetch(ExtensionMarker2 input) {
        // The input must be a List of Dispatcher items, otherwise the cast or the preparation
        // throws ClassCastException.
        return transformLenses((List) input);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        return startLenses((List) input, onStarted, onFinished);
    }

    public final AbstractSource5 startLenses(List input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(input, "input");
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        LensCatalog lensCore = this.lensCore;
        // Nothing is prepared or locked here; the lambda captures the catalog and the arguments
        // and runs runLenses only when defer invokes it.
        return AbstractSource5.defer(() -> runLenses(lensCore, this, input, onStarted));
    }

    /**
     * Emits one LensInitiation for the LensRequestKey items whose request type is a LayerType. The
     * event carries those requests, the wall clock in nanoseconds and the current-time clock in
     * milliseconds. Other Dispatcher kinds are skipped, and nothing is emitted when no item
     * qualifies.
     */
    public final void reportLayers(List list) {
        ArrayList keys = new ArrayList<>();
        for (Object element : list) {
            if (element instanceof LensRequestKey) {
                keys.add(element);
            }
        }
        ArrayList layers = new ArrayList<>();
        for (LensRequestKey key : (ArrayList<LensRequestKey>) keys) {
            LensRequest2 lens = key.request;
            if (!(lens.type instanceof LayerType)) {
                lens = null;
            }
            if (lens != null) {
                layers.add(lens);
            }
        }
        if (!layers.isEmpty()) {
            LensCatalog lensCatalog = this.lensCore;
            long startTime = ClockExtensions.toMillis(lensCatalog.currentTimeClock);
            long now = lensCatalog.wallClock.now(TimeUnit.NANOSECONDS);
            lensCatalog.scheduler.onNext(new LensInitiation(layers, now, startTime));
        }
    }

    public final List transformLenses(List input) {
        Preconditions5.checkNotNullParameter(input, "input");
        LensCatalog lensCatalog = this.lensCore;
        ReentrantReadWriteLock.ReadLock readLock = lensCatalog.lock.readLock();
        boolean writeNotHeld = lensCatalog.lock.getWriteHoldCount() == 0;
        int readCount = writeNotHeld ? lensCatalog.lock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock = lensCatalog.lock.writeLock();
        lock.lock();
        try {
            ArrayList prepared = prepareLenses(input);
            // Layers are reported from the prepared list, so they carry the ASYNC mode and render
            // index set during preparation.
            reportLayers(prepared);
            LensRequestExecutor executor = lensCatalog.delegate.ioScheduler();
            ArrayList requests = new ArrayList<>(prepared.size());
            for (Dispatcher dispatcher : (ArrayList<Dispatcher>) prepared) {
                requests.add(dispatcher.createRequest());
            }
            Iterable resolvedRequests = (List) executor.resolve(requests);
            ArrayList owners = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(prepared));
            for (Dispatcher dispatcher : (ArrayList<Dispatcher>) prepared) {
                owners.add(dispatcher.owner);
            }
            HashSet resolvedIds = new HashSet<>();
            for (LensRequest2 request : (Iterable<LensRequest2>) resolvedRequests) {
                resolvedIds.add(request.id);
            }
            // Owners of prepared items that are not among the resolved ids are removed from the
            // catalog; for example, owners a, b and c with resolved ids a and c remove b.
            lensCatalog.removeLenses(CollectionUtils2.minus(owners, resolvedIds));
            HashSet resolved = new HashSet<>();
            for (LensRequest2 request : (Iterable<LensRequest2>) resolvedRequests) {
                resolved.add(request.id);
            }
            // The result follows the order of the original input and is built from the input items
            // rather than the prepared ones, so catalog lenses merged during preparation are not
            // returned; for example, input x, y with only y resolved yields y's request.
            ArrayList result = new ArrayList<>();
            Iterator iterator = input.iterator();
            while (iterator.hasNext()) {
                LensRequest2 request = ((Dispatcher) iterator.next()).createRequest();
                if (!resolved.contains(request.id)) {
                    request = null;
                }
                if (request != null) {
                    result.add(request);
                }
            }
            return result;
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            lock.unlock();
        }
    }

    /**
     * Must be called with the catalog's write lock held, since it writes the rewritten list back
     * with updateLenses; both callers in this class hold that lock.
     */
    public final ArrayList prepareLenses(List list) {
        boolean hasLensKey = false;
        // The labeled loop runs once: it sets hasLensKey when any input item is a LensRequestKey,
        // and empty input leaves it false.
        loop:
        while (true) {
            if ((list instanceof Collection) && list.isEmpty()) {
                break loop;
            }
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break loop;
                } else if (((Dispatcher) iterator.next()) instanceof LensRequestKey) {
                    hasLensKey = true;
                    break loop;
                }
            }
        }
        Set set;
        // With a LensRequestKey in the input, only ready lenses are merged; otherwise pending and
        // ready lenses are read together under the read lock, which a thread holding the write
        // lock may also take.
        if (hasLensKey) {
            set = this.lensCore.getReadyLenses();
        } else {
            LensCatalog lensCatalog = this.lensCore;
            ReentrantReadWriteLock.ReadLock readLock = lensCatalog.lock.readLock();
            readLock.lock();
            try {
                set = SetUtils.plusAll(lensCatalog.getPendingLenses(), lensCatalog.getReadyLenses());
            } finally {
                readLock.unlock();
            }
        }
        Set filtered = CollectionUtils2.toLinkedSet(SetUtils.plusAll(set, list));
        // Matching items are removed in place, and the debug line is logged only when at least one
        // was removed.
        if (CollectionUtils3.removeIfMatches(filtered, new ContainsFilter(this.lensCore))) {
            AbuseMonitoringLogger.dispatcher.debug("LensLayerLensCoreTransformer", "Cannot apply lenses as they were detected as layers. Original: " + list + "; filtered: " + filtered);
        }
        List sorted = CollectionUtils2.sortedWith(filtered, SelectorComparators.comparingBy(LayerRequestType.INSTANCE, LayerSizeMapper.INSTANCE));
        ArrayList result = new ArrayList<>(sorted.size());
        Iterator iterator = sorted.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The index goes negative only after an int overflow; if throwIndexOverflow returns,
            // throw null still stops the loop with a NullPointerException.
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            Dispatcher dispatcher = (Dispatcher) item;
            LensRequest2 newRequest = dispatcher.createRequest();
            // Every field is copied except the execution mode, which is forced to ASYNC, and the
            // render info, which gets the sorted position; for example, the third sorted item gets
            // index 2.
            newRequest = new LensRequest2(newRequest.id, newRequest.contentUri, newRequest.primaryClick, newRequest.visibility, newRequest.dataAccess, newRequest.isDevLens, ExecutionMode.ASYNC, newRequest.launchMetadata, newRequest.persistentStorageSize, new RenderInfo(null, Integer.valueOf(index), Integer.valueOf(0)), newRequest.type, newRequest.hasWatermark);
            Dispatcher updated;
            // Only the two known Dispatcher kinds are rebuilt with the new request; any other kind
            // throws UnhandledStateException.
            if (dispatcher instanceof LensRequestKey) {
                updated = new LensRequestKey(newRequest);
            } else if (dispatcher instanceof RenderPositionKey) {
                AbstractSizedValue renderPosition = ((RenderPositionKey) dispatcher).renderPosition;
                Preconditions5.checkNotNullParameter(renderPosition, "renderPosition");
                updated = new RenderPositionKey(newRequest, renderPosition);
            } else {
                throw new UnhandledStateException();
            }
            result.add(updated);
            index = nextIndex;
        }
        LensCatalog.updateLenses(this.lensCore, result);
        return result;
    }

    @Override
    public final Object resolve(Object input) {
        return transformLenses((List) input);
    }
}
