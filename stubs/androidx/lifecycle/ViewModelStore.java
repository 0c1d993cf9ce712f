// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelStore (served only as an AAR, not on the class path).
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Holds view models by key; clear() closes those that are Closeable and forgets them all. */
public final class ViewModelStore {
    private final Map<String, Object> map = new HashMap<>();

    public void put(String key, Object viewModel) {
        Object old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            close(old);
        }
    }

    public Object get(String key) {
        return map.get(key);
    }

    public Set<String> keys() {
        return new HashSet<>(map.keySet());
    }

    public void clear() {
        for (Object viewModel : map.values()) {
            close(viewModel);
        }
        map.clear();
    }

    private static void close(Object viewModel) {
        if (viewModel instanceof Closeable) {
            try {
                ((Closeable) viewModel).close();
            } catch (IOException ignored) {
                // Nothing to do with a failed close of a cleared view model.
            }
        }
    }
}
