/*
 * Starts and resolves lens requests against a LensCatalog while holding the catalog's write lock.
 * subscribe defers to startRequest, which passes a pending input to the catalog's delegate
 * executor, pairing its start and finish callbacks with the same write lock, and otherwise
 * completes at once with UnitValue2. resolve removes a pending input, has the delegate resolve it
 * too, and signals the catalog scheduler once nothing is pending. scheduleTimeout returns
 * EmptyResult.INSTANCE whatever it is given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LensRequestHandler implements LensRequestExecutor {

    public final LensCatalog catalog;

    public LensRequestHandler(LensCatalog catalog) {
        this.catalog = catalog;
    }

    /**
     * Called from the lambda that loadInternal passes to AbstractSource5.defer.
     */
    public static final AbstractSource5 startRequest(LensCatalog catalog, NonBlankText input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkParameter(catalog, "this$0");
        Preconditions5.checkParameter(input, "$input");
        Preconditions5.checkParameter(onStarted, "$onStarted");
        Preconditions5.checkParameter(onFinished, "$onFinished");
        ReentrantReadWriteLock reentrantReadWriteLock = catalog.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int index = 0;
        // Read holds are dropped so the write lock can be taken, then restored afterwards.
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        // For example, a thread holding two read locks and no write lock releases both here and
        // takes both back in finally; a thread that already holds the write lock can take it
        // again, so its count is 0 and nothing is released.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        AbstractSource5 result;
        try {
            // Linear scan comparing each key's owner with the input using areEqual; an empty set
            // leaves found false.
            Set<Dispatcher> pendingLenses = catalog.getPendingLenses();
            boolean found = false;
            if (!pendingLenses.isEmpty()) {
                for (Dispatcher lensRequestKey : pendingLenses) {
                    if (Preconditions5.areEqual(lensRequestKey.owner, input)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                LensRequestExecutor executor = catalog.delegate.getSampleCount();
                // This is the same write lock this method holds, handed to both wrappers so
                // starting and finishing a request use it too.
                ReentrantReadWriteLock.WriteLock requestLock = catalog.lock.writeLock();
                Preconditions5.checkExpression(requestLock, "lock.writeLock()");
                StartedCallback startedCallback = new StartedCallback(onStarted);
                FinishedCallback finishedCallback = new FinishedCallback(catalog, input, onFinished);
                result = executor.subscribe(input, new LockedAction(requestLock, startedCallback), new LockedConsumer(finishedCallback, requestLock));
            } else {
                // An input that is not pending completes at once with UnitValue2, and the executor
                // is never called.
                result = AbstractSource5.just(UnitValue2.INSTANCE);
            }
        } finally {
            // Read holds are restored while the write lock is still held, which
            // ReentrantReadWriteLock allows, so the thread never goes without a lock between the
            // two steps.
            while (index < readHoldCount) {
                readLock.lock();
                index++;
            }
            writeLock.unlock();
        }
        return result;
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkParameter(timeUnit, "timeUnit");
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        // The marker is cast through Object to NonBlankText, so any other type fails with
        // ClassCastException.
        resolve((NonBlankText) (Object) extensionMarker2);
        return UnitValue2.INSTANCE;
    }

    @Override
    public final AbstractSource5 subscribe(Object obj, Supplier2 onStarted, ValueMapper4 onFinished) {
        // The argument must be a NonBlankText, or the cast throws.
        return loadInternal((NonBlankText) obj, onStarted, onFinished);
    }

    public final AbstractSource5 loadInternal(NonBlankText input, Supplier2 onStarted, ValueMapper4 onFinished) {
        AbstractSource5 res;
        Preconditions5.checkParameter(input, "input");
        Preconditions5.checkParameter(onStarted, "onStarted");
        Preconditions5.checkParameter(onFinished, "onFinished");
        LensCatalog lensCatalog = this.catalog;

        // startRequest sits in a lambda handed to AbstractSource5.defer, so this method itself takes
        // no lock and checks nothing pending.
        res = AbstractSource5.defer(() -> startRequest(lensCatalog, input, onStarted, onFinished));

        return res;
    }

    @Override
    public final Object resolve(Object obj) {
        NonBlankText input = (NonBlankText) obj;
        Preconditions5.checkParameter(input, "input");
        LensCatalog catalog = this.catalog;
        ReentrantReadWriteLock reentrantReadWriteLock = catalog.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int index = 0;
        // Read holds are dropped so the write lock can be taken, then restored afterwards.
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            Set<Dispatcher> pendingLenses = catalog.getPendingLenses();
            boolean found = false;
            if (!pendingLenses.isEmpty()) {
                for (Dispatcher lensRequestKey : pendingLenses) {
                    if (Preconditions5.areEqual(lensRequestKey.owner, input)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                // The input is removed before the delegate resolves it, and the scheduler is
                // signalled only when this removal leaves nothing pending; for example, with {a,
                // b} pending, resolving a leaves {b} and sends nothing, and resolving b then
                // empties the set and sends ZeroArityFunction.INSTANCE.
                catalog.removeLenses(java.util.Collections.singleton(input));
                catalog.delegate.getSampleCount().resolve(input);
                if (catalog.getPendingLenses().isEmpty()) {
                    catalog.scheduler.onNext(ZeroArityFunction.INSTANCE);
                }
            }
            // An input that is not pending is ignored and still yields UnitValue2.
            return UnitValue2.INSTANCE;
        } finally {
            while (index < readHoldCount) {
                readLock.lock();
                index++;
            }
            writeLock.unlock();
        }
    }
}
