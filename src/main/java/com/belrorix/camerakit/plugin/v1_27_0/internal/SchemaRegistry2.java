/*
 * Holds two schemas in static fields: a lite schema created directly and a full schema loaded by
 * reflection during class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SchemaRegistry2 {
  public static final InstanceSchema fullSchema = loadSchemaForFullRuntime();
  public static final InstanceSchema liteSchema = new InstanceSchema();

  /**
   * Uses reflection to create NewInstanceSchemaFull. Returns null if that fails.
   */
  private static InstanceSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return ((InstanceSchema) clazz.getDeclaredConstructor().newInstance());
    } catch (Exception e) {
      return null;
    }
  }
}
