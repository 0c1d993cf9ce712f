/*
 * Keeps lens requests in two sets, ready (RenderPositionKey items) and pending (LensRequestKey
 * items), guarded by one fair read-write lock, and publishes a shared stream of lens states. That
 * stream merges the delegate's stream, filtered by LiveFilterPredicate, with values pushed into a
 * subject observed on the lifecycle scheduler. It then drops consecutive duplicates, replays the
 * latest value and is shared among subscribers through refCount. updateLenses replaces both sets,
 * removeLenses prunes them, and the getters read them under the read lock. The LensRequestExecutor
 * methods hand out objects bound to this catalog, new on each call except getLensStatus.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LensCatalog implements SchedulerSource, LensCoreObservableTransformer {

    public final SchedulerSource delegate;
    public final Clock wallClock;
    public final WrappableFlowable scheduler;
    public final LensRepository lensRepository;
    public final RefCountedObservable lensesStream;
    public final LensTransformer transformer;
    public final Clock currentTimeClock;
    public final ReentrantReadWriteLock lock;
    public final LensEvents lensEvents;
    /**
     * Unlike the two sets below, this set is backed by a ConcurrentHashMap rather than guarded by
     * lock, so it takes concurrent adds and removes without the lock.
     */
    public final Set<NonBlankText> activeLensIds;
    /**
     * Raw insertion-ordered sets that the methods of this class write under the write lock and
     * read under the read lock.
     */
    public final LinkedHashSet readyLenses;
    public final LinkedHashSet pendingLenses;

    public LensCatalog(SchedulerSource delegate,
                       LensRepository lensRepository,
                       Scheduler lifecycleScheduler,
                       Clock currentTimeClock,
                       Clock wallClock) {
        Intrinsics2.checkNotNullParameter(delegate, "delegate");
        Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics2.checkNotNullParameter(lifecycleScheduler, "lifecycleScheduler");
        Intrinsics2.checkNotNullParameter(currentTimeClock, "currentTimeClock");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");

        this.delegate = delegate;
        this.lensRepository = lensRepository;
        this.currentTimeClock = currentTimeClock;
        this.wallClock = wallClock;
        transformer = new LensTransformer(this);

        // Passing true makes the lock fair: waiting threads acquire it in roughly arrival order,
        // so a writer in updateLenses or removeLenses is not starved by a steady run of readers.
        lock = new ReentrantReadWriteLock(true);
        readyLenses = new LinkedHashSet();
        pendingLenses = new LinkedHashSet();
        Set<NonBlankText> newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap<NonBlankText, Boolean>());
        Intrinsics2.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(ConcurrentHashMap())");
        activeLensIds = newSetFromMap;
        scheduler = PublishSubject2.create().toSerialized();

        // A late subscriber gets the current state, not every state before it.
        lensesStream = delegate.observe().filter(new LiveFilterPredicate(this))
                .mergeWith(scheduler.observeOn(lifecycleScheduler))
                .distinctUntilChanged()
                .replayLatest()
                .refCount();
        lensEvents = new LensEvents(this);
    }

    /**
     * Replaces the contents of both sets from lenses in one write-locked step, so a reader never
     * sees one set updated and the other not.
     */
    public static final void updateLenses(LensCatalog catalog, ArrayList lenses) {
        ReentrantReadWriteLock reentrantReadWriteLock = catalog.lock;

        int i = 0;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read locks held by this thread must be released before the write lock can be taken
        int i2 = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        int i3 = 0;
        while (true) {
            if (i3 < i2) {
                readLock.unlock();
                i3++;
            } else {
                ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
                writeLock.lock();
                try {
                    // Both sets are emptied before refilling, so entries missing from lenses
                    // disappear. Items of neither key type land in no set, and duplicates
                    // collapse.
                    catalog.readyLenses.clear();
                    catalog.pendingLenses.clear();
                    for (Object item : lenses) {
                        // Every element must be a Dispatcher; any other type throws
                        // ClassCastException after both sets have already been cleared.
                        Dispatcher lensRequestId = (Dispatcher) item;
                        // The layers (with a render position) are the ready set, the lenses the pending one.
                        if (lensRequestId instanceof RenderPositionKey) {
                            catalog.readyLenses.add(lensRequestId);
                        } else if (lensRequestId instanceof LensRequestKey) {
                            catalog.pendingLenses.add(lensRequestId);
                        }
                    }
                } finally {
                    // Read holds are taken back while the write lock is still owned, which the
                    // lock allows as a downgrade, so no other writer can get in before the
                    // caller's read holds are restored.
                    while (i < i2) {
                        readLock.lock();
                        i++;
                    }
                    writeLock.unlock();
                }
                return;
            }
        }
    }

    @Override
    public final LensRequestExecutor executor() {
        return new LensRequestExecutorImpl(this);
    }

    /**
     * Removes the ready and pending entries that predicates built from collection match, and
     * returns true if either set changed. It uses the same release-reads, write, restore-reads
     * sequence as updateLenses.
     */
    public final boolean removeLenses(Collection collection) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        int i = 0;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read locks held by this thread must be released before the write lock can be taken
        int i2 = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        int i3 = 0;
        while (true) {
            if (i3 < i2) {
                readLock.unlock();
                i3++;
            } else {
                ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
                writeLock.lock();
                try {
                    // The collection is turned into a set once, and both predicates share it.
                    Set lensSet = CollectionUtils2.toSet(collection);
                    LinkedHashSet linkedHashSet = this.readyLenses;
                    ReadyLensPredicate predicate = new ReadyLensPredicate(lensSet);
                    Intrinsics2.checkNotNullParameter(linkedHashSet, "<this>");
                    boolean removedReady = MutableCollections.removeIf(linkedHashSet, predicate);
                    LinkedHashSet pendingSet = this.pendingLenses;
                    PendingLensPredicate pendingPredicate = new PendingLensPredicate(lensSet);
                    Intrinsics2.checkNotNullParameter(pendingSet, "<this>");
                    // Both removeIf calls run before the || is evaluated, so the pending set is
                    // pruned even when the ready set already changed; e.g. a collection matching
                    // one ready and one pending entry removes both and returns true.
                    boolean removedPending = MutableCollections.removeIf(pendingSet, pendingPredicate);
                    return removedReady || removedPending;
                } finally {
                    while (i < i2) {
                        readLock.lock();
                        i++;
                    }
                    writeLock.unlock();
                }
            }
        }
    }

    @Override
    public final LensRequestExecutor ioScheduler() {
        return new SetLockedOperation(this);
    }

    @Override
    public final Observable2 observe() {
        return lensesStream;
    }

    @Override
    public final LensRequestExecutor getScheduler() {
        return new RefreshLensesOperation(this);
    }

    public final Set getReadyLenses() {
        // Readers share the read lock, so several getters can run at once, but they wait while
        // updateLenses or removeLenses holds the write lock.
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return CollectionUtils2.toSet(this.readyLenses);
        } finally {
            readLock.unlock();
        }
    }

    public final Set getPendingLenses() {
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return CollectionUtils2.toSet(this.pendingLenses);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final LensRequestExecutor getLensStatus() {
        // Unlike the other executor methods, this returns the same LensEvents instance, built in
        // the constructor, on every call.
        return lensEvents;
    }

    @Override
    public final Publisher2 transform(Observable2 actions) {
        Intrinsics2.checkNotNullParameter(actions, "actions");
        // Each action is mapped through a LayerTransformer bound to this catalog, and flatMap
        // merges the resulting streams.
        return actions.flatMap(new LayerTransformer(this));
    }

    @Override
    public final LensRequestExecutor getSampleCount() {
        return new LensRequestHandler(this);
    }
}
