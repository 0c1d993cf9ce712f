/*
 * Transformer that combines upstream with the module's cachedUpstream through LensSorter. The
 * module is built once per instance from inputSource with the assets label and LensPrioritizer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TextInputPreviewAttachment implements LifecycleCallback2 {
    public final PriorityDownloadTransformer module;

    public TextInputPreviewAttachment(Observable2 inputSource) {
        module = new PriorityDownloadTransformer(inputSource, "assets", LensPrioritizer.INSTANCE);
    }

    @Override
    public final Publisher2 transform(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");

        PriorityDownloadTransformer module = this.module;
        // getClass() only fails fast if module is null.
        module.getClass();

        return Observable2.combineLatest(
                upstream,
                module.cachedUpstream,
                new LensSorter(module)
        );
    }
}
