package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtobufSchemaLoader {

    public static final Schema liteSchema = new Schema();

    /**
     * Choose the schema that supports extensions for full messages if one is available.
     */
    public static final Schema fullSchema;

    static {
        Schema schema = null;
        // If the class is absent from the runtime, the exception is swallowed and fullSchema stays
        // null. Callers must handle null.
        try {
            schema = (Schema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {}
        fullSchema = schema;
    }
}
