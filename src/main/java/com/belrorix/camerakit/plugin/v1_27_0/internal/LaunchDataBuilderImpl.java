/*
 * Collects lens launch entries (strings, string arrays, numbers and number arrays) into one
 * insertion-ordered map and then builds launch data from it. Each put checks both arguments,
 * stores the value under the key and returns the same builder so that calls can be chained. build
 * returns the shared Empty instance when nothing was put. Otherwise it wraps a map sized to the
 * entry count in DefaultLaunchData.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LaunchDataBuilderImpl implements LensesComponent.Lens.LaunchData.Builder {
    /**
     * Putting an existing key again replaces its value but keeps the key's first position, even
     * when the type of the value changes, for example from a string to a number array.
     */
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    @Override
    public final LensesComponent.Lens.LaunchData.Builder putString(String key, String value) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(value, "value");
        // The null checks run before the put, so a rejected call leaves the map unchanged.
        this.entries.put(key, value);
        return this;
    }

    @Override
    public final LensesComponent.Lens.LaunchData.Builder putStrings(String key, String[] value) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(value, "value");
        // The array reference itself is stored, so later writes into that array also show in the
        // stored entry and in any data built from it.
        this.entries.put(key, value);
        return this;
    }

    @Override
    public final LensesComponent.Lens.LaunchData.Builder putNumber(String key, Number value) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(value, "value");
        this.entries.put(key, value);
        return this;
    }

    @Override
    public final LensesComponent.Lens.LaunchData.Builder putNumbers(String key, Number[] value) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(value, "value");
        this.entries.put(key, value);
        return this;
    }

    @Override
    public final LensesComponent.Lens.LaunchData build() {
        LensesComponent.Lens.LaunchData data;
        // No entries yields the shared Empty instance rather than a DefaultLaunchData.
        if (this.entries.isEmpty()) {
            data = LensesComponent.Lens.LaunchData.Empty.INSTANCE;
        } else {
            LinkedHashMap entries = this.entries;
            Preconditions5.checkNotNullParameter(entries, "<this>");
            int size = entries.size();
            Map map;
            // Copies the entries into an empty, singleton or linked map depending on their count.
            if (size != 0) {
                // With two or more entries, a new LinkedHashMap copy is made, so later puts on
                // this builder do not alter data built earlier; one entry becomes an immutable
                // singleton map.
                if (size != 1) {
                    map = new LinkedHashMap<>(entries);
                } else {
                    Map.Entry entry = (Map.Entry) entries.entrySet().iterator().next();
                    map = Collections.singletonMap(entry.getKey(), entry.getValue());
                    Preconditions5.checkNotNullExpressionValue(map, "with(entries.iterator().\u2026ingletonMap(key, value) }");
                }
            } else {
                map = EmptyMap.INSTANCE;
            }
            data = new DefaultLaunchData(map);
        }
        return data;
    }
}
