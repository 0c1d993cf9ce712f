package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Picker result holding the offered items and the id of the one the user selected.
 */
public final class AssetSelection extends AssetResult {
    public final List items;
    public final NonBlankText selectedId;

    public AssetSelection(List items, NonBlankText selectedId) {
        this.items = items;
        this.selectedId = selectedId;
    }
}
