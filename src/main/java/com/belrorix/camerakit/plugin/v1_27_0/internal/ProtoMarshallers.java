package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Settings shared by the message marshallers of the remote calls.
 */
public final class ProtoMarshallers {
    // Extensions known when parsing responses; the messages here use none.
    public static volatile SharedEmptyRegistry extensionRegistry = SharedEmptyRegistry.getInstance();

    private ProtoMarshallers() {
    }
}
