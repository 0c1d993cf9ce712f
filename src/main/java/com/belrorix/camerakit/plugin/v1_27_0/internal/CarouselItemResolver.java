package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The content description of a carousel item, by lens id, as configured for that item; null when
 * none was set.
 */
public final class CarouselItemResolver implements Function1 {
    public final Function1 descriptions;

    public CarouselItemResolver(Function1 descriptions) {
        Preconditions5.checkNotNullParameter(descriptions, "descriptions");
        this.descriptions = descriptions;
    }

    @Override
    public final Object map(Object lensId) {
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        return descriptions.map(lensId);
    }
}
