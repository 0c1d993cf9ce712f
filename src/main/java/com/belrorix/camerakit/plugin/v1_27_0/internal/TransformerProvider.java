package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformerProvider extends FunctionBase implements ValueMapper4 {

    public final ValueProvider3 transformerSupplier;

    public TransformerProvider(ValueProvider3 transformerSupplier) {
        super(1);
        this.transformerSupplier = transformerSupplier;
    }

    @Override
    public final Object map(Object repository) {
        LensRepository repo = (LensRepository) repository;
        Preconditions5.checkNotNull(repo, "lensRepository");

        LensContentSource transformer = (LensContentSource) ((LensCache) this.transformerSupplier.get()).lensVideoCache.get();
        Preconditions5.checkNotNull(transformer, "transformer");

        return new TransformedRepository(repo, transformer);
    }
}
