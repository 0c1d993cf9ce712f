/*
 * One-argument function that wraps a LensRepository in a LensRepositoryTransformer. Its stream
 * function calls create on a LensContentSource taken from the supplier's lens shader cache.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformerProvider extends FunctionBase implements Function12 {

    public final ValueProvider3 transformerSupplier;

    public TransformerProvider(ValueProvider3 transformerSupplier) {
        super(1);
        this.transformerSupplier = transformerSupplier;
    }

    @Override
    public final Object map(Object repository) {
        LensRepository repo = (LensRepository) repository;
        Preconditions5.checkNotNull(repo, "lensRepository");

        // The supplier and cache are read once per map call, so the returned transformer keeps
        // that LensContentSource even if the cache later holds another one.
        LensContentSource transformer = (LensContentSource) ((LensesContentCache) this.transformerSupplier.get()).lensShaderCache.get();
        Preconditions5.checkNotNull(transformer, "transformer");

        // Each upstream passed to the lambda is cast to BaseStream before create is called.
        return new LensRepositoryTransformer(repo, upstream -> transformer.create((BaseStream) upstream));
    }
}
