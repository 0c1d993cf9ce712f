package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The kind of avatar content a dynamic asset is made for.
 */
public enum LensKind {
    Core,
    Sticker,
    BitmojiLens
}
