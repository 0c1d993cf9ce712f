package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Chains LensContentSource transformers over an upstream stream with compose, in array order, so
 * the first transformer wraps the upstream and each later one wraps the previous result. An empty
 * array returns the upstream unchanged.
 */
public abstract class ContentTransformers {
    public static final BaseStream applyTransformers(LensContentSource[] contentTransformers, BaseStream resultCallback) {
        Intrinsics2.checkNotNullParameter(contentTransformers, "$contentTransformers");
        Intrinsics2.checkNotNullParameter(resultCallback, "upstream");
        for (LensContentSource transformer : contentTransformers) {
            BaseStream transformed = resultCallback.compose(stream -> transformer.create((BaseStream) stream));
            Intrinsics2.checkNotNullExpressionValue(transformed, "acc.compose(value)");
            resultCallback = transformed;
        }
        return resultCallback;
    }

    /**
     * The returned source keeps the array and reapplies the whole chain to each upstream it
     * receives.
     */
    public static final LensContentSource combine(LensContentSource... contentTransformers) {
        return resultCallback -> applyTransformers(contentTransformers, resultCallback);
    }
}
