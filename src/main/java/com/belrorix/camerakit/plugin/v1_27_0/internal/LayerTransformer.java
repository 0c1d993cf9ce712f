/*
 * Maps each lens action to an Observable2 of layer results. Each action's lens id is first added
 * to activeLensIds. An ApplyLens whose id matches the owner of a ready lens yields an empty
 * result. Otherwise the lens is fetched by id, its first match is applied, and the result is
 * published through ValueSetMapper. A RemoveLens subscribes for removal through the delegate's
 * executor with both callbacks run under the catalog's write lock, then maps through
 * RemovedLayersMapper; any other action type throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LayerTransformer implements Function {
    public final LensCatalog lensCore;

    public LayerTransformer(LensCatalog lensCatalog) {
        this.lensCore = lensCatalog;
    }

    @Override
    public final Object apply(Object obj) {
        LensSource action = (LensSource) obj;
        Intrinsics2.checkNotNullParameter(action, "action");
        // Recorded before branching, so the id is tracked even when the apply is skipped.
        this.lensCore.activeLensIds.add(action.getLensId());
        Observable2 result;
        if (action instanceof ApplyLens) {
            Set readyLenses = this.lensCore.getReadyLenses();
            boolean z = false;
            if (!readyLenses.isEmpty()) {
                Iterator it2 = readyLenses.iterator();
                while (it2.hasNext()) {
                    // A ready lens counts as already applied when its owner equals the action's
                    // lens id.
                    if (Intrinsics2.areEqual(((Dispatcher) it2.next()).owner, action.getLensId())) {
                        z = true;
                        break;
                    }
                }
            }
            if (z) {
                AbuseMonitoringLogger.dispatcher.debug("LensLayerLensCoreTransformer", "Layer " + action.getLensId() + " is already applied, skipping apply action");
                result = EmptyResult.INSTANCE;
            } else {
                // Load the lens and apply it; ValueSetMapper shares the result and emits the ready
                // layers once it has settled.
                result = new StreamObservable(this.lensCore.lensRepository.convert(new ByIdCriteria(action.getLensId()))).first().flatMapSingle(new LensLayerTransformer(this.lensCore, action)).publish(new ValueSetMapper(this.lensCore, action));
            }
        } else {
            if (!(action instanceof RemoveLens)) {
                throw new UnhandledStateException();
            }
            // One flag shared by the removal callback, which sets it, and RemovedLayersMapper,
            // which reads it.
            AtomicBoolean atomicBoolean = new AtomicBoolean();
            LensRequestExecutor lensRequestExecutorA = this.lensCore.delegate.getSampleCount();
            NonBlankText lensKeyA = action.getLensId();
            // The write lock wraps both the no-op action and the removal callback, so neither runs
            // while another holder has the catalog's lock.
            ReentrantReadWriteLock.WriteLock lockWriteLock = this.lensCore.lock.writeLock();
            Intrinsics2.checkNotNullExpressionValue(lockWriteLock, "lock.writeLock()");
            FlagSetterAction removalCallback = new FlagSetterAction(this.lensCore, action, atomicBoolean);
            EmptyResultSupplier noOp = EmptyResultSupplier.INSTANCE;
            result = new ObservableBridge(lensRequestExecutorA.subscribe(lensKeyA, new LockedAction(lockWriteLock, noOp), new LockedConsumer(removalCallback, lockWriteLock))).publish(new RemovedLayersMapper(this.lensCore, action, atomicBoolean));
        }
        return result;
    }
}
