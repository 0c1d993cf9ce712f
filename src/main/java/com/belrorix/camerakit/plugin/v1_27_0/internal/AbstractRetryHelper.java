/*
 * Abstract AbstractBase5 subtype whose two constructors both end up passing 0 to the superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractRetryHelper extends AbstractBase5 {

      public AbstractRetryHelper() {
            super(0);
      }

      public AbstractRetryHelper(int ignored) {
            this();
      }
}
