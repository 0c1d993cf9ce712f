/*
 * Builds SortOptions messages, starting from the default SortOptions instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of SortOptions messages.
 */
public final class SortOptionsBuilder extends MessageBuilder2 {
    public SortOptionsBuilder() {
        super(SortOptions.defaultInstance());
    }
}
