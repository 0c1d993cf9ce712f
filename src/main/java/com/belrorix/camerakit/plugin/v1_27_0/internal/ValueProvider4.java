package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Combines ExtendedMarker and ValueMapper4, adding a get that takes an index.
 */
public interface ValueProvider4 extends ExtendedMarker , ValueMapper4 {

    AbstractIntBaseAlt get(Object index);

}
