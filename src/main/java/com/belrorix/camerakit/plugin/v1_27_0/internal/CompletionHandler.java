/*
 * Consumer that holds a registry, a cache key and a page index. For each accepted value it passes
 * the value to Checks2.requireNull, then calls DelayScheduler.completePage with those three fields
 * and null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompletionHandler implements ValueConsumer2 {
    public final ConcurrentRegistry subject;
    public final CacheKey target;
    public final int pageIndex;

    public CompletionHandler(ConcurrentRegistry receiver, CacheKey target, int pageIndex) {
        this.subject = receiver;
        this.target = target;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void accept(Object value) {
        ConcurrentRegistry receiver = this.subject;
        CacheKey key = this.target;
        // The page index goes on as the third argument, in the slot named size.
        int size = this.pageIndex;
        Checks2.requireNull(value);
        DelayScheduler.completePage(receiver, key, size, null);
    }
}
