/*
 * Collects overrides keyed by LabelValue identity and merges them into an IdentityMapWrapper on
 * build. put stores into a lazily created IdentityHashMap. build copies in each existing entry
 * whose key was not overridden, wraps the result, and resets so the next put starts a fresh map.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapBuilder {
    private static final boolean $assertionsDisabled;

    public IdentityMapWrapper map;
    public IdentityHashMap entries;

    public ImmutableMapBuilder(IdentityMapWrapper map) {
        // Because $assertionsDisabled is set to true, this null check is skipped.
        if (!$assertionsDisabled && map == null) {
            throw new AssertionError();
        } else {
            this.map = map;
        }
    }

    public final ImmutableMapBuilder put(LabelValue key, Object value) {
        if (entries == null) {
            this.entries = new IdentityHashMap(1);
        }

        entries.put(key, value);
        return this;
    }

    public final IdentityMapWrapper build() {
        if (entries != null) {
            Iterator iterator = map.entries.entrySet().iterator();

            Map.Entry entry;
            while(iterator.hasNext()) {
                entry = (Map.Entry)iterator.next();
                // Keys compare by identity, and values given to put win over existing ones;
                // existing {a:1, b:2} plus put(a, 9) builds {a:9, b:2}.
                if (!entries.containsKey(entry.getKey())) {
                    entries.put((LabelValue)entry.getKey(), entry.getValue());
                }
            }

            map = new IdentityMapWrapper(entries);
            entries = null;
        }

        // With no puts since the last build, the current map is returned unchanged.
        return map;
    }

    static {
        $assertionsDisabled = true;
    }
}
