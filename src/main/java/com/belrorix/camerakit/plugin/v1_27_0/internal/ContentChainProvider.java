/*
 * Supplies a resource resolver for the "content" scheme, chained at the head of LensCoreResources,
 * backed by the LensSourceResolver given in the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.io.LensCoreResources;

import java.io.Closeable;

public final class ContentChainProvider extends Lambda implements Function02 {
    public final LensSourceResolver context;

    public ContentChainProvider(LensSourceResolver resolver) {
        super(0);
        this.context = resolver;
    }

    /**
     * Each call builds a new chained resolver. A null result from LensCoreResources fails the
     * not-null check.
     */
    @Override
    public final Object get() {
        Closeable chainResolverForScheme = LensCoreResources.chainResolverForScheme("content", this.context, LensCoreResources.Chaining.HEAD);
        Intrinsics2.checkNotNullExpressionValue(chainResolverForScheme, "chainResolverForScheme(\n\u2026s.Chaining.HEAD\n        )");
        return chainResolverForScheme;
    }
}
