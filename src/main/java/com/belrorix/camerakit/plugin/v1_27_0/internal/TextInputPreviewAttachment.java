package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TextInputPreviewAttachment implements LifecycleCallback2 {
    public final PriorityDownloadTransformer module;

    public TextInputPreviewAttachment(Observable3 inputSource) {
        module = new PriorityDownloadTransformer(inputSource, "assets", LensPrioritizer.INSTANCE);
    }

    @Override
    public final Publisher2 transform(Observable3 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");

        PriorityDownloadTransformer module = this.module;
        module.getClass();

        // Pairs each upstream item with the module's cached upstream through LensSorter.
        return Observable3.combine(
                upstream,
                module.cachedUpstream,
                new LensSorter(module)
        ).toPublisher();
    }
}
