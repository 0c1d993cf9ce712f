/*
 * One-argument mapper. On each call it removes the source's lens id from the catalog and returns
 * the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterAction extends FunctionBase implements ValueMapper4 {
    public final AtomicBoolean completed;
    public final LensCatalog target;
    public final LensSource source;

    public FlagSetterAction(LensCatalog lensCatalog, LensSource lensSource, AtomicBoolean atomicBoolean) {
        super(1);
        this.completed = atomicBoolean;
        this.target = lensCatalog;
        this.source = lensSource;
    }

    public final Object map(Object obj) {
        Preconditions5.checkNotNullParameter((UnitValue2) obj, "");
        // The shared flag is overwritten, not combined, so it reflects only whether the latest
        // removal succeeded.
        this.completed.set(this.target.removeLenses(SingletonSets.of(this.source.getLensId())));
        return UnitValue2.INSTANCE;
    }
}
