/*
 * Removes the set of disposables stored under the provider's key and returns it to the caller, who
 * then holds it. DefaultOptions.INSTANCE is returned in place of null when the key has no entry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;
import java.util.concurrent.Callable;

/* Get a key from the provider and remove from registry.
*/
public final class KeyRemovalCallable implements Callable {
    public final LensResourceController store;
    public final AbstractIntBaseAlt keyProvider;

    public KeyRemovalCallable(AbstractIntBaseAlt keyProvider, LensResourceController store) {
        this.store = store;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object call() {
        Set disposables;
        DisposableRegistry $this$removeDisposables = this.store.disposables;
        // The key is fetched outside the lock, and the provider must be a KeyProvider or this cast
        // fails.
        String key = ((KeyProvider) this.keyProvider).getKey();
        // Removal happens while holding the registry's monitor, so it is ordered with other code
        // that synchronizes on the same registry.
        synchronized ($this$removeDisposables) {
            Intrinsics2.checkNotNullParameter(key, "key");
            disposables = (Set) $this$removeDisposables.disposables.remove(key);
        }

        if (disposables == null) {
            return DefaultOptions.INSTANCE;
        }

        return disposables;
    }
}
