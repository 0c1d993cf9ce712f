/*
 * Stateless predicate, shared through instance, that accepts only DataNotification objects; the
 * argument is cast to AbstractEmptyBase3, and a null is rejected with the name "it".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DataNotificationPredicate implements Predicate {
    public static final DataNotificationPredicate instance = new DataNotificationPredicate();

    @Override
    public final boolean test(Object obj) {
        AbstractEmptyBase3 item = (AbstractEmptyBase3) obj;
        Preconditions5.checkNotNullParameter(item, "it");
        return item instanceof DataNotification;
    }
}
