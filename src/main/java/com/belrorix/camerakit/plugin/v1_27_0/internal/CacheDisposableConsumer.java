/*
 * Handles a resource disposable when it arrives. It first records the disposable under the key in
 * the owner's registry. Then it posts a remote asset loader for the parent to the lens core and
 * keeps the returned handle in the core's handle list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Set;

public final class CacheDisposableConsumer implements ErrorConsumer2 {

    public final ResourceManager owner;
    public final String key;
    public final Parent parent;

    public CacheDisposableConsumer(ResourceManager owner, String key, Parent parent) {
        this.owner = owner;
        this.key = key;
        this.parent = parent;
    }

    @Override
    public void accept(Object obj) {
        Response resourceDisposable = (Response) obj;
        Intrinsics2.checkNotNullParameter(resourceDisposable, "resourceDisposable");
        DisposableRegistry owner = this.owner.registry;
        String key = this.key;
        owner.getClass();
        Intrinsics2.checkNotNullParameter(key, "key");
        Collection collection = SetsKt.setOf(resourceDisposable);
        // Locking the registry makes the read-then-put merge atomic, so concurrent accepts for the
        // same key keep each other's entries. The stored set is either the existing set plus the
        // new disposable or a fresh set.
        synchronized(owner) {

            if (!collection.isEmpty()) {
                Collection set = (Set) owner.disposables.get(key);
                owner.disposables.put(key, set != null ? SetUtils.plusAll(set, collection) : CollectionUtils2.toSet(collection));
            }
        }
        ResourceManager owner2 = this.owner;
        Parent parent = this.parent;
        CodecHost lensCore = owner2.lensCore;
        AtomicReferenceDisposable handle = lensCore.post(new RemoteAssetLoader(owner2, parent));
        lensCore.handles.add(handle);
    }
}
