package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheKeyMapper implements ApplyFunction {
    public final PublisherSource client;
    public final String cacheKey;

    public CacheKeyMapper(PublisherSource client, String cacheKey) {
        this.client = client;
        this.cacheKey = cacheKey;
    }

    /**
     * The input must be a Number. Its int value with cacheKey forms the key, e.g. 5 with key k
     * gives CacheKeyEntry(k, 5).
     */
    @Override
    public final Object apply(Object layoutResource) {
        int intValue = ((Number) layoutResource).intValue();
        PublisherSource client = this.client;
        CacheKeyEntry key = new CacheKeyEntry(this.cacheKey, intValue);
        return client.fetch(SharedInstances.tertiaryService, SharedInstances.secondaryService, key, SharedInstances.secondaryService);
    }
}
