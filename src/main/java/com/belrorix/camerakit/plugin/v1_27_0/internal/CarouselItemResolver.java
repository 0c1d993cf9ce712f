package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The content description of a carousel item: the one configured for its lens id, else the lens
 * name with " Lens", as the item options default it.
 */
public final class CarouselItemResolver implements Function1 {
    public final Function1 descriptions;

    public CarouselItemResolver(Function1 descriptions) {
        Preconditions5.checkNotNullParameter(descriptions, "descriptions");
        this.descriptions = descriptions;
    }

    @Override
    public final Object map(Object lens) {
        Preconditions5.checkNotNullParameter(lens, "lens");
        Lens item = (Lens) lens;
        Object configured = descriptions.map(item.id.text);
        if (configured != null) {
            return configured;
        }
        return item.name != null ? item.name.concat(" Lens") : "";
    }
}
