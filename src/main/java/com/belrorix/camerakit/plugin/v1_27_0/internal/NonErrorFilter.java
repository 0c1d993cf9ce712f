/*
 * Predicate that passes every TimedAction except ErrorEvent instances and rejects a null argument
 * through checkParameter. It holds no state, so a single INSTANCE is shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonErrorFilter implements Predicate {

    public static final NonErrorFilter INSTANCE = new NonErrorFilter();

    @Override
    public final boolean test(Object obj) {
        TimedAction notification = (TimedAction) obj;
        Preconditions5.checkParameter(notification, "it");
        return !(notification instanceof ErrorEvent);
    }
}
