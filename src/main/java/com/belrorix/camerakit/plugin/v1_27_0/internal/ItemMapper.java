/*
 * Maps each non-null item to Observable2.just of that item, concatenated with
 * NeverObservable.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemMapper implements ValueMapper2 {
    public static final ItemMapper INSTANCE = new ItemMapper();
    
    @Override
    public final Object apply(final Object o) {
        Preconditions5.checkNotNull(o, "it");
        return Observable2.concat(Observable2.just(o), NeverObservable.INSTANCE);
    }
}
