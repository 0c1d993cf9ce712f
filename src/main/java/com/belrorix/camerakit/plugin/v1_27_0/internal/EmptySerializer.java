/*
 * Shared singleton AssetResult built with argument 0 and no further behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptySerializer extends AssetResult {

    public static final EmptySerializer INSTANCE = new EmptySerializer();

    public EmptySerializer() {
        super(0);
    }
}
