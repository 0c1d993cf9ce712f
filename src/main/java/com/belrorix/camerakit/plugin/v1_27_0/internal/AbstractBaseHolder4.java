/*
 * Abstract RequestResult base whose int constructor ignores its argument entirely.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseHolder4 extends RequestResult {
    public AbstractBaseHolder4(int i) {
        this();
    }

    public AbstractBaseHolder4() {
    super();
  }
}
