/*
 * Turns an integer input into a subscription. Each call pairs the stored cache key with the
 * input's int value in a CacheKeyEntry, then passes it to the client's subscribeCallbacks together
 * with shared service instances.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheKeyMapper implements ValueMapper2 {
    public final PublisherSource client;
    public final String cacheKey;

    public CacheKeyMapper(PublisherSource client, String cacheKey) {
        this.client = client;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object apply(Object layoutResource) {
        // The input must be a Number; anything else throws ClassCastException, and a fractional
        // value such as 3.9 is truncated to 3.
        int intValue = ((Number) layoutResource).intValue();
        PublisherSource client = this.client;
        CacheKeyEntry key = new CacheKeyEntry(this.cacheKey, intValue);
        // The trace section ends when the task terminates.
        return client.subscribeCallbacks(SharedInstances3.tertiaryService, SharedInstances3.secondaryService, key, SharedInstances3.secondaryService);
    }
}
