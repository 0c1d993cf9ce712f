/*
 * Builds a completable that first evaluates a callable created from the tag, then flat-maps that
 * result through a mapper holding the original completable and the tag. Both arguments are
 * null-checked before anything is built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CompletableKt {
    /**
     * Return a traced Completable on a specified tag.
     */
    public static final PublisherSource traceCompletable(PublisherSource completable, String tag) {
        Preconditions3.checkNotNull(completable, "<this>");
        Preconditions3.checkNotNull(tag, "tag");
        PublisherSource component = AbstractSource5.fromCallable(new ResourceLoadCallable(tag))
                .flatMapCompletable(new CacheKeyMapper(completable, tag));
        Preconditions3.checkNotNullValue(component, "Completable.asyncTraceUp\u2026syncTraceEnd(tag, it) } }");
        return component;
    }
}
