/*
 * Holds an origin parameter map and a transform as a LensProcessor.Adjustment.Controller, with no
 * behaviour of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ParamsHolder implements LensProcessor.Adjustment.Controller {
    public final Map map;
    public final ValueMapper4 transform;

    public ParamsHolder(Map originParameters, Function1 transform) {
        this.map = originParameters;
        this.transform = transform;
    }
}
