/*
 * Combines an upstream Observable2 with the cached stream of a PriorityDownloadTransformer. That
 * transformer is built from the download priority and a LensTransformApplier for the given lens
 * transform, and LensSorter merges the latest items.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PrioritizedTransformer implements LifecycleCallback2 {

    public final PriorityDownloadTransformer transformer;

    public PrioritizedTransformer(LensTransform lensTransform, Observable2 downloadPriority2) {
        Preconditions5.checkNotNullParameter(downloadPriority2, "downloadPriority");
        transformer = new PriorityDownloadTransformer(
                downloadPriority2, "with[" + lensTransform + "]", new LensTransformApplier(lensTransform));
    }

    @Override
    public final Publisher2 transform(Observable2 observable) {
        Preconditions5.checkNotNullParameter(observable, "upstream");
        PriorityDownloadTransformer priorityDownloadTransformer = this.transformer;
        priorityDownloadTransformer.getClass();
        // combineLatest emits nothing until both inputs have produced an item. After that, every
        // new item from either input yields a new combination.
        return Observable2.combineLatest(observable, priorityDownloadTransformer.cachedUpstream, new LensSorter(priorityDownloadTransformer));
    }
}
