package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Scratch values handed between the steps of decoding a byte array.
 */
public final class DecodeState {
    public int int1;
    public long long1;
    public Object object1;
    public final SharedEmptyRegistry extensionRegistry;

    public DecodeState() {
        this.extensionRegistry = SharedEmptyRegistry.getInstance();
    }
}
