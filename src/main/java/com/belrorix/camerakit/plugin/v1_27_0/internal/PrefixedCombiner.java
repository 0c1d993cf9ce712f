/*
 * Combines a foreground flag and a log prefix into a derived stream: the primary observable is
 * filtered by a predicate built from the flag and switched onto a retry-with-delay stream that
 * uses the logger, the prefix and both observables.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PrefixedCombiner extends FunctionBase implements BinaryFunction2 {
    public final ComponentAccessor logger;
    public final Observable2 primary;
    public final Observable2 secondary;

    public PrefixedCombiner(RefCountedObservable primary2, ComponentAccessor logger2, RefCountedObservable secondary2) {
        // Arity 2 matches the two arguments of combine.
        super(2);
        this.primary = primary2;
        this.logger = logger2;
        this.secondary = secondary2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        boolean appIsForegrounded = ((Boolean) obj).booleanValue();
        String logPrefix = (String) obj2;
        Intrinsics2.checkNotNullParameter(logPrefix, "logPrefix");
        return this.primary.filter(new BooleanPredicate(appIsForegrounded)).switchMap(new RetryWithDelay(this.logger, logPrefix, this.secondary, this.primary, appIsForegrounded));
    }
}
