/*
 * Mapper from the lens list returned by a repository lookup to a source of the result of applying
 * a layer. With at least one lens, it turns the first lens into an asynchronous request and starts
 * it at the layer's render position through the repository's transformer. The start ignores its
 * result callbacks. With an empty list, it logs a debug message naming the layer's lens id and
 * emits an empty list instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensLayerTransformer implements ValueMapper2 {

    public final LensCatalog repository;
    public final LensSource layer;

    public LensLayerTransformer(LensCatalog lensRepository, LensSource layer) {
        this.repository = lensRepository;
        this.layer = layer;
    }

    @Override
    public final Object apply(Object obj) {
        List lenses = (List) obj;
        Preconditions5.checkNotNull(lenses, "lenses");
        AbstractSource5 observable;
        // Only the first lens is used; any further elements in the list are ignored.
        if (!lenses.isEmpty()) {
            LensRequest2 lensRequest = LensMappers.toImp(
                    (Lens) CollectionUtils2.first(lenses),
                    ExecutionMode.ASYNC,
                    null,
                    30
            );
            // The layer is cast to ApplyLens to read its render position; any other LensSource
            // throws ClassCastException.
            observable = repository.transformer.startLenses(
                    ArrayUtilsKt.toSingletonList(new RenderPositionKey(lensRequest, ((ApplyLens) layer).renderPosition)),
                    EmptyResultSupplier.INSTANCE,
                    IgnoreResult.INSTANCE
            );
        } else {
            AbuseMonitoringLogger.dispatcher.debug(
                    "LensLayerLensCoreTransformer",
                    "Unable to apply layer " + layer.getLensId() + ". Lens is not present in lensRepository."
            );
            // An empty list is emitted instead of an error, so the chain goes on when the lens is
            // missing.
            observable = AbstractSource5.just(EmptyListValue.INSTANCE);
        }
        return observable;
    }
}
