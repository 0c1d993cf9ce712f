package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Model of a lens property; its keys name one property.
 */
public interface PropertyModel {

    interface Key {

        /** Key of a property that an adjustment sets. */
        interface AdjustmentMarker extends Key {
        }
    }
}
