/*
 * Base for source options that holds an int flags value fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SourceOptions {

  public final int flags;

  public SourceOptions(int flags) {
    this.flags = flags;
  }

  public int getFlags() {
    return flags;
  }

  /**
   * The second int is ignored.
   */
  public SourceOptions(int flags, int unused) {
    this(flags);
  }
}
