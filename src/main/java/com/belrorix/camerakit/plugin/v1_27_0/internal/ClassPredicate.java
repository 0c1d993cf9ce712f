/*
 * Predicate that compares a Class argument with the stored clazz through Preconditions5.areEqual;
 * a non-Class argument fails the cast with ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClassPredicate implements Predicate {

    public final Class clazz;

    public ClassPredicate(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final boolean test(Object o) {
        Class candidate = (Class) o;
        Preconditions5.checkNotNullParameter(candidate, "it");
        return Preconditions5.areEqual(candidate, clazz);
    }
}
