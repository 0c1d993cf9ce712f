package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MuxerMetadata {
    public final ConcurrentHashMap metadata = new ConcurrentHashMap();

    /**
     * A null resource skips the check. Otherwise any entry that pairs, given value then key,
     * maps to non-null throws.
     */
    public final void validateMetadata(ManagedResource resource) {
        if (resource != null) {
            Iterator iterator = this.metadata.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (Pairs.of((String) entry.getValue(), (String) entry.getKey()) != null) {
                    throw new UnsupportedOperationException("AndroidMediaMuxer::addMetadata");
                }
            }
        }

    }
}
