/*
 * Builds BenchmarkNamesMessage messages, starting from that message's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of BenchmarkNamesMessage messages.
 */
public final class BenchmarkNamesBuilder extends MessageBuilder2 {
    public BenchmarkNamesBuilder() {
        super(BenchmarkNamesMessage.getDefaultInstance());
    }
}
