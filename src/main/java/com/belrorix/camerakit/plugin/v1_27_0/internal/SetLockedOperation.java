/*
 * Wraps a LensCatalog so that lens sets are resolved under the catalog's write lock. resolve and
 * fetch call the io executor's resolve inside the lock, remove the returned lenses from the
 * catalog, and signal the catalog scheduler once nothing is pending. subscribe hands the work to
 * the io executor, with actions that are given the write lock. scheduleTimeout returns
 * EmptyResult.INSTANCE after its null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Runs the delegate's operations on the catalog while holding the catalog's write lock.
 */
public final class SetLockedOperation implements LensRequestExecutor {

    public final LensCatalog store;

    public SetLockedOperation(final LensCatalog store) {
        this.store = store;
    }

    @Override
    public final Observable2 scheduleTimeout(final long delay, final TimeUnit timeUnit) {
        Preconditions5.checkNotNull(timeUnit, "timeUnit");

        return EmptyResult.INSTANCE;
    }

    @Override
    public final Object fetch(final ExtensionMarker2 request) {
        // fetch casts the request to a Set and runs it through the same locked resolve.
        return (Set) resolve((Set) request);
    }

    @Override
    public final AbstractSource5 subscribe(final Object value, final Supplier2 onStarted,
            final ValueMapper4 onFinished) {
        final Set lenses = (Set) value;

        Preconditions5.checkNotNull(lenses, "input");
        Preconditions5.checkNotNull(onStarted, "onStarted");
        Preconditions5.checkNotNull(onFinished, "onFinished");

        LensRequestExecutor ioScheduler = store.delegate.ioScheduler();
        final ReentrantReadWriteLock lock = store.lock;
        final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        Preconditions5.checkNotNullValue(writeLock, "lock.writeLock()");
        StoreUpdateHandler callback = new StoreUpdateHandler(store);

        // The same write lock goes to both the start action and the finishing consumer, and
        // StoreUpdateHandler carries the result back to the catalog.
        return ioScheduler.subscribe(lenses,
                new LockedAction(writeLock, EmptyResultSupplier.INSTANCE),
                new LockedConsumer(callback, writeLock));
    }

    @Override
    public final Object resolve(final Object value) {
        final Set lenses = (Set) value;

        Preconditions5.checkNotNull(lenses, "input");

        final ReentrantReadWriteLock lock = store.lock;
        final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read holds are counted only when this thread holds no write lock; if it already holds
        // one, the reentrant write lock can be taken again without releasing anything. For
        // example, a thread with two read holds and no write hold gets 2.
        final int readHeldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;

        // A read lock cannot be upgraded, so the read holds are released before taking the write lock.
        for (int i = 0; i < readHeldCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            Set updated = (Set) store.delegate.ioScheduler().resolve(lenses);

            store.removeLenses(updated);
            // The scheduler is signalled only when the removal leaves no pending lenses.
            if (store.getPendingLenses().isEmpty()) {
                store.scheduler.onNext(ZeroArityFunction.INSTANCE);
            }

            return updated;
        } finally {
            // The read holds are taken back before the write lock is released, which is a
            // downgrade that keeps another writer from getting in between; a thread with two read
            // holds ends with two again.
            for (int i = 0; i < readHeldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
