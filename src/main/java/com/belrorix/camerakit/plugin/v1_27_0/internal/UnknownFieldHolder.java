package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The unknown-field schemas per runtime. Only the lite runtime is here; the full one is looked up
 * and stays null when absent.
 */
public final class UnknownFieldHolder {
    public static final Class generatedMessageClass = find("com.google.protobuf.GeneratedMessageV3");
    public static final UnknownFieldsUtil liteUnknownFieldSchema = new UnknownFieldsUtil();
    public static final UnknownFieldsUtil proto2UnknownFieldSchema = null;
    public static final UnknownFieldsUtil proto3UnknownFieldSchema = null;

    private UnknownFieldHolder() {
    }

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
