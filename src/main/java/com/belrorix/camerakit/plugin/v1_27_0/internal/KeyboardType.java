/*
 * Four keyboard input kinds, each holding a string value equal to its constant name, which
 * getValue returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum KeyboardType {

  Text("Text"),

  Number("Number"),

  Phone("Phone"),

  Url("Url");

  public static final Placeholder6 Companion = new Placeholder6();

  private final String value;

  KeyboardType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

}
