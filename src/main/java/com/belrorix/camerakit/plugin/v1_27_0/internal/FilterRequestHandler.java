package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives each lens core a filter processor whose apply requests go through the transformer (for
 * example the one that adds the watermark); everything else of the core is unchanged.
 */
public final class FilterRequestHandler implements Transformer3 {
    public final StreamTransformer transformer;
    /** The last core's wrapper. */
    public DelegatingSession wrapped;

    public FilterRequestHandler(StreamTransformer transformer) {
        Preconditions5.checkNotNullParameter(transformer, "transformer");
        this.transformer = transformer;
    }

    @Override
    public final Publisher2 transform(Observable2 lensCores) {
        Preconditions5.checkNotNullParameter(lensCores, "lensCores");
        return lensCores.map(this::wrap);
    }

    /** One wrapper a core, the same for every subscriber, so the lens state kept for it is shared. */
    public final synchronized Object wrap(Object value) {
        ComponentAccessor lensCore = (ComponentAccessor) value;
        if (wrapped == null || wrapped.primary != lensCore) {
            FilterRequestSource filters = new FilterRequestSource(lensCore.getSchedulerSource(), transformer);
            wrapped = new DelegatingSession(lensCore, new LensState(lensCore, filters));
        }
        return wrapped;
    }
}
