/*
 * Builds one-entry LinkedHashMaps from a key to a ResourceEntry, and on class load registers a
 * default ResourceEntry paired with DirectoryMode.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;

public abstract class ConfigMaps {
    public static final LinkedHashMap createMap(AbstractIntBaseAlt uri, Validation validation, NamedValue key, String value) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ResourceEntry entry = new ResourceEntry(uri, validation, value, null, 8);
        linkedHashMap.put(key, entry);
        return linkedHashMap;
    }

    static {
        DirectoryMode mode = DirectoryMode.INSTANCE;
        ResourceEntry config = new ResourceEntry(null, null, null, null, 15);
        ObjectPair pair = new ObjectPair(mode, config);
        // Runs once during class initialisation, so the registration is done before createMap's
        // first call runs.
        ConfigRegistry.register(pair);
    }

}
