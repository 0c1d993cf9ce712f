package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Numbered log levels from UNSET at 0 to ERROR at 5, with UNRECOGNIZED standing for numbers
 * outside that set. The _VALUE constants repeat the same numbers as compile-time ints.
 */
public enum LogLevel4 implements Countable {

  UNSET(0),
  VERBOSE(1),
  DEBUG(2),
  INFO(3),
  WARN(4),
  ERROR(5),
  UNRECOGNIZED(-1);

  /**
   * <code>UNSET = 0;</code>
   */
  public static final int UNSET_VALUE = 0;
  /**
   * <code>VERBOSE = 1;</code>
   */
  public static final int VERBOSE_VALUE = 1;
  /**
   * <code>DEBUG = 2;</code>
   */
  public static final int DEBUG_VALUE = 2;
  /**
   * <code>INFO = 3;</code>
   */
  public static final int INFO_VALUE = 3;
  /**
   * <code>WARN = 4;</code>
   */
  public static final int WARN_VALUE = 4;
  /**
   * <code>ERROR = 5;</code>
   */
  public static final int ERROR_VALUE = 5;
  private static final EventMarker3 internalValueMap =
      new NoOpCallback2();
  private final int value;

  LogLevel4(int value) {
    this.value = value;
  }

  @Override public final int getNumber() {
    // UNRECOGNIZED holds -1 only internally; asking for its number throws rather than returning
    // that value.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
