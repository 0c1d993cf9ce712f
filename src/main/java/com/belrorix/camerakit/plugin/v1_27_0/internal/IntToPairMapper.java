package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntToPairMapper implements Function {

    public final PairingSource source;

    public IntToPairMapper(PairingSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        int intValue = ((Number) o).intValue();
        PairedItem item = this.source.item;
        Integer key = intValue;
        return new LensOption(item, key);
    }
}
