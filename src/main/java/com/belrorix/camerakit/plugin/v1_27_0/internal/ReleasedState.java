/*
 * Singleton state that passes the name Released and the value 0 to NamedBase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleasedState extends NamedBase {

  public static final ReleasedState INSTANCE = new ReleasedState();

  public ReleasedState() {
    super("Released", 0);
  }
}
