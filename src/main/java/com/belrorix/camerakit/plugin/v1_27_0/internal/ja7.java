/*
 * dm implementation with no members, used through the shared instance a.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ja7 implements dm {
   public static final ja7 a = new ja7();
}
