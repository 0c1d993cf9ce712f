/*
 * Looks up the protobuf ExtensionRegistry class once, when this class loads, and keeps null when
 * the library is absent, so callers must check for null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtobufClassHolder {
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
