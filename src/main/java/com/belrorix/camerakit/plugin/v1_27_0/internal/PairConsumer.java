/*
 * Destructures an ObjectPair and passes its second element, cast to LensAction, to its first
 * element's accept; a null pair fails the not-null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PairConsumer implements ErrorConsumer2 {

    public static final PairConsumer INSTANCE = new PairConsumer();

    @Override
    public final void accept(Object obj) {
        ObjectPair objectPair = (ObjectPair) obj;
        Preconditions5.checkNotNull(objectPair, "<name for destructuring parameter 0>");
        LensMarkerInterface lensMarkerInterface = (LensMarkerInterface) objectPair.first;
        lensMarkerInterface.accept((LensAction) objectPair.second);
    }
}
