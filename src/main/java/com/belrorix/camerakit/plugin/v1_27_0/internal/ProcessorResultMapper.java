/*
 * Takes a ZoneLayoutResult, wraps it in ResultMapper3, and returns whatever source.primary.map
 * yields for that wrapper; a null input fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorResultMapper implements ValueMapper2 {
    public final CombinedSource2 source;

    public ProcessorResultMapper(CombinedSource2 combinedSource2) {
        this.source = combinedSource2;
    }

    @Override
    public final Object apply(Object obj) {
        ZoneLayoutResult zoneLayoutResult = (ZoneLayoutResult) obj;
        Preconditions5.checkNotNullParameter(zoneLayoutResult, "processorResult");
        return this.source.primary.map(new ResultMapper3(zoneLayoutResult));
    }
}
