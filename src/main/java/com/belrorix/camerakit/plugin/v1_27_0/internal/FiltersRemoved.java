package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The filter state once every applied filter has been removed from the lens core.
 */
public final class FiltersRemoved extends BaseConfig2 {
    public static final FiltersRemoved INSTANCE = new FiltersRemoved();

    private FiltersRemoved() {
        super(0);
    }

    @Override
    public final String toString() {
        return "FiltersRemoved";
    }
}
