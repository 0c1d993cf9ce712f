/*
 * Lists camera entry points, each with a fixed integer number, plus UNRECOGNIZED, which stores -1
 * but whose number getNumber refuses to return.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CameraEntryPoint implements Countable {
  LIVE_CAMERA(0),
  STORY_REPLY(1),
  CHAT_REPLY(2),
  RESTART(3),
  PREVIEW_CANCEL(4),
  MAP(5),
  BITMOJI_STICKERS(6),
  POST_CAPTURE_PREVIEW(7),
  POST_CAPTURE_TRANSCODING(8),
  UNRECOGNIZED(-1),
  ;

  /**
   * The _VALUE constants repeat the constructor numbers of the matching constants, so a change to
   * one must be made to the other.
   */
  public static final int LIVE_CAMERA_VALUE = 0;
  public static final int STORY_REPLY_VALUE = 1;
  public static final int CHAT_REPLY_VALUE = 2;
  public static final int RESTART_VALUE = 3;
  public static final int PREVIEW_CANCEL_VALUE = 4;
  public static final int MAP_VALUE = 5;
  public static final int BITMOJI_STICKERS_VALUE = 6;
  public static final int POST_CAPTURE_PREVIEW_VALUE = 7;
  public static final int POST_CAPTURE_TRANSCODING_VALUE = 8;

  @Override
  public final int getNumber() {
    // Callers must rule out UNRECOGNIZED before asking for a number. For it this throws
    // IllegalArgumentException, even though its stored value is -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  private static final ErrorListener internalValueMap = new EntryPointLookup();

  private final int value;

  private CameraEntryPoint(int value) {
    this.value = value;
  }
}
