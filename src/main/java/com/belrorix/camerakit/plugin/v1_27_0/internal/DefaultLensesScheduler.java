/*
 * MessageBuilder2 subtype constructed from SessionInfo's default instance, with no further
 * members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLensesScheduler extends MessageBuilder2 {

      public DefaultLensesScheduler() {
            super(SessionInfo.getDefaultInstance());
      }
}
