/*
 * Holds two lookup tables that turn the ordinal of a FieldType2 or FieldType constant into a fixed
 * case number, so a switch can branch on that number instead of the ordinal. Both arrays are sized
 * from the enum's values() and filled in a static block, one constant per try. Each try catches
 * NoSuchFieldError, which the runtime raises when a referenced constant is absent from the loaded
 * enum class. That slot is then left unset, and the remaining constants are still filled in.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoSwitchMaps {

  /**
   * Case numbers for switches over FieldType2, indexed by ordinal. Any ordinal not set below
   * stays 0, which matches no case because the assigned numbers start at 1.
   */
  public static final int[] FIELD_TYPE_SWITCH_MAP = new int[FieldType2.values().length];
  /**
   * Final, but assigned in the static block instead of at its declaration. FIELD_TYPE_SWITCH_MAP
   * is created by its own initializer first, because that initializer comes earlier in the class.
   */
  public static final int[] JAVA_TYPE_SWITCH_MAP;

  static {
    try {
      // Example: a switch on FieldType2.STRING reads
      // FIELD_TYPE_SWITCH_MAP[FieldType2.STRING.ordinal()], gets 11 and goes to case 11, whatever
      // that constant's ordinal is.
      FIELD_TYPE_SWITCH_MAP[FieldType2.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.GROUP.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.MESSAGE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.STRING.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.BYTES.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.UINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.SFIXED32.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.SFIXED64.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.SINT32.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.SINT64.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_SWITCH_MAP[FieldType2.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    // This is built the same way for FieldType. Case numbers 1 to 9 are fixed here and stay
    // the same even if the enum's ordinals are reordered.
    JAVA_TYPE_SWITCH_MAP = new int[FieldType.values().length];
    try {
      // This numbering restarts at 1 and does not depend on the first table. FieldType.STRING maps
      // to 6, while FieldType2.STRING maps to 11.
      JAVA_TYPE_SWITCH_MAP[FieldType.INT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.FLOAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.DOUBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.BOOLEAN.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.STRING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.BYTE_STRING.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.ENUM.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      JAVA_TYPE_SWITCH_MAP[FieldType.MESSAGE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
