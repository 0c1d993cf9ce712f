package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MapFieldSchemas {

  /**
   * fullSchema may be null, so callers must check it. liteSchema is always set.
   */
  public static final MapSchema fullSchema;

  public static final MapSchema liteSchema;

  static {
    MapSchema schema = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      schema = (MapSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // leave the full schema unset when it cannot be loaded
    }
    fullSchema = schema;
    liteSchema = new MapSchema();
  }
}
