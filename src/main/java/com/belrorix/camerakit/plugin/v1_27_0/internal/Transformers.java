/*
 * Combines several stream transformers into one that applies them in array order, each composed
 * onto the previous result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Transformers {
    public static final StreamTransformer combine(StreamTransformer... singleTransformers) {
        boolean z;
        NullChecks.requireParameter(singleTransformers, "singleTransformers");
        if (singleTransformers.length == 0) {
            z = true;
        } else {
            z = false;
        }
        // An empty array throws only when assertions are enabled in config; otherwise it yields a
        // transformer that returns upstream unchanged.
        if (AssertionConfig.enabled && z) {
            throw new AssertionError("singleTransformers cannot be empty");
        }
        // The lambda holds the array itself, so later changes to its elements change later
        // results.
        return upstream -> composeAll(singleTransformers, upstream);
    }

    public static final AbstractSource5 composeAll(StreamTransformer[] transformers, AbstractSource5 upstream) {
        NullChecks.requireParameter(transformers, "$singleTransformers");
        NullChecks.requireParameter(upstream, "upstream");
        // Example: [a, b] produces upstream.compose(a).compose(b).
        for (StreamTransformer transformer : transformers) {
            upstream = upstream.compose(transformer);
            NullChecks.requireValue(upstream, "combinedUpstream.compose(observableTransformer)");
        }
        return upstream;
    }
}
