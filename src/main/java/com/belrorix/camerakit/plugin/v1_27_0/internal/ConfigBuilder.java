/*
 * Mutable builder whose public fields are assigned directly and then passed to a MethodDescriptor
 * by build. Fields left unset arrive as null or false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConfigBuilder {
    public ProtoMarshaller startPosition;
    public ProtoMarshaller endPosition;
    public MethodType colorSpace;
    public String label;
    public boolean cacheEnabled;
    public boolean loggingEnabled;
    public boolean strictMode;

    public final MethodDescriptor build() {
        return new MethodDescriptor(colorSpace, label, startPosition, endPosition, cacheEnabled, loggingEnabled, strictMode);
    }
}
