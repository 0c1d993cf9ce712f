/*
 * HolderBase with three settable slots, a SourceProvider, a ValueMapper4 and an Observable3, each
 * null until assigned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ServiceHolder extends HolderBase {
    public SourceProvider source;
    public ValueMapper4 clock;
    public Observable3 store;
}
