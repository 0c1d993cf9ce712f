/*
 * Turns a Boolean switch into a stream. When true, it maps the owner's lazily obtained config
 * observable, drops consecutive repeats judged by ItemDiffCallback, extracts results, and tags
 * each with lensId. When false, it yields EmptyResult.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ToggledLensStream implements ValueMapper2 {
    public final CameraLensUseCaseFactory owner;
    public final String lensId;

    public ToggledLensStream(CameraLensUseCaseFactory owner, String lensId) {
        this.owner = owner;
        this.lensId = lensId;
    }

    @Override
    public final Object apply(Object value) {
        Observable2 items;
        // The value is unboxed directly, so a null argument throws NullPointerException here.
        if ((((Boolean) value).booleanValue())) {
            String currentLensId = lensId;
            items = ((Observable2) owner.configLazy.getValue())
                    .distinctUntilChanged(ItemDiffCallback.INSTANCE)
                    .map(ResultExtractor2.INSTANCE)
                    .map(new TagTransformer(currentLensId));
        } else {
            items = EmptyResult.INSTANCE;
        }

        return items;
    }
}
