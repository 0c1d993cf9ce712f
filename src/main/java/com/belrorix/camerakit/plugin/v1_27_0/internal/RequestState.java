/*
 * Plain mutable holder of a count, a deadline and a ByteArrayKey of settings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestState {
   public int count;
   public long deadline;
   public ByteArrayKey settings;
}
