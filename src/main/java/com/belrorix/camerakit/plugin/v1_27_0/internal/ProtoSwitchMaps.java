package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoSwitchMaps {

  /**
   * Case numbers for switches over ProtoFieldType, indexed by ordinal. Any ordinal not set below
   * stays 0, which matches no case because the assigned numbers start at 1.
   */
  public static final int[] FIELD_TYPE_SWITCH_MAP = new int[ProtoFieldType.values().length];
  public static final int[] JAVA_TYPE_SWITCH_MAP;

  static {
    // Each entry gets its own try block. If a constant is missing from the enum at runtime,
    // NoSuchFieldError leaves only that slot at 0 and the rest still fill in.
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.GROUP.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.MESSAGE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.STRING.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.BYTES.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.UINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.SFIXED32.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.SFIXED64.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.SINT32.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.SINT64.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[ProtoFieldType.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    // This is built the same way for ProtoJavaType. Case numbers 1 to 9 are fixed here and stay
    // the same even if the enum's ordinals are reordered.
    JAVA_TYPE_SWITCH_MAP = new int[ProtoJavaType.values().length];
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.INT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.FLOAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.DOUBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.BOOLEAN.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.STRING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.BYTE_STRING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.ENUM.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[ProtoJavaType.MESSAGE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
