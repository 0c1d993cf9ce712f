package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds where a class loader sees the entry named by the given parts (joined as a dotted name and
 * looked up as a path): one location for each loaded archive that carries it. An archive that a
 * loader and its parent both list counts once.
 */
public final class DexPathScanner {

    private DexPathScanner() {
    }

    public static List<String> findDexPaths(ClassLoader classLoader, String... nameParts) {
        if (classLoader == null) {
            return new ArrayList<>();
        }
        Set<String> paths = new LinkedHashSet<>();
        String entry = String.join(".", nameParts).replace('.', '/');
        try {
            Enumeration<URL> found = classLoader.getResources(entry);
            while (found.hasMoreElements()) {
                paths.add(found.nextElement().toString());
            }
        } catch (IOException e) {
            // An unreadable archive counts as not carrying the entry.
        }
        return new ArrayList<>(paths);
    }
}
