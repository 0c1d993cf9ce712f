/*
 * Predicate that accepts instances of the stored class and its subclasses; null is always
 * rejected.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceOfPredicate implements Predicate {

    public final Class clazz;

    public InstanceOfPredicate(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final boolean test(Object obj) {
        return clazz.isInstance(obj);
    }
}
