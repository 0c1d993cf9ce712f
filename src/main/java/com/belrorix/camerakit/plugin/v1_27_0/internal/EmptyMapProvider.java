/*
 * Returns the shared immutable empty map, whatever stream is passed in.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMapProvider {
    public static Map emptyMap(DataSourceStream dataSourceStream) {
        return Collections.emptyMap();
    }
}
