/*
 * Chooses a source from a lens list: if the first lens's source group is "watermarks", it returns
 * a source of the watermark request; otherwise it returns the default source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class WatermarkLensMapper implements ValueMapper2 {
    public final AbstractSource5 defaultResult;
    public final LensRequest2 watermarkResult;

    public WatermarkLensMapper(AbstractSource5 abstractSource5, LensRequest2 lensRequest2) {
        this.defaultResult = abstractSource5;
        this.watermarkResult = lensRequest2;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Preconditions5.checkNotNull(list, "lenses");
        // An empty list skips the group check and returns defaultResult. Only the first lens is
        // examined, so a list of a watermark lens followed by another lens takes the watermark
        // path.
        if (!list.isEmpty()) {
            Lens lens = (Lens) CollectionUtils2.first(list);
            Preconditions5.checkNotNull(lens, "<this>");
            if (Preconditions5.areEqual(lens.source.groupId(), "watermarks")) {
                return AbstractSource5.just(watermarkResult);
            }
        }
        return defaultResult;
    }
}
