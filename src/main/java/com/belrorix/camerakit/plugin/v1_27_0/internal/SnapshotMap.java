/*
 * Builds on the first getSnapshot an unmodifiable copy of entries and returns that same copy on
 * later calls. Both steps are synchronized on the instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SnapshotMap {
    public Map cachedSnapshot;
    public final HashMap entries = new HashMap();

    public SnapshotMap() {
    }

    public final synchronized Map getSnapshot() {
        if (this.cachedSnapshot == null) {
            this.cachedSnapshot = Collections.unmodifiableMap(new HashMap(this.entries));
        }
        return this.cachedSnapshot;
    }
}
