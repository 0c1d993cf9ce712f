/*
 * Wraps a Throwable as a serializable notification value. Two wrappers are equal when their errors
 * are equal, and toString tags the error for display.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {

  public final Throwable error;

  public ErrorNotification(Throwable th) {
    this.error = th;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean arraysEqual;
    if (obj instanceof ErrorNotification) {
      ErrorNotification errorNotification = (ErrorNotification) obj;
      Throwable thisError = this.error;
      Throwable otherError = errorNotification.error;
      // Objects.equals tolerates a null error on either side and otherwise defers to the
      // Throwable's own equals.
      arraysEqual = Objects.equals(thisError, otherError);
    } else {
      arraysEqual = false;
    }
    return arraysEqual;
  }

  @Override
  public final int hashCode() {
    return this.error.hashCode();
  }

  @Override
  public final String toString() {
    return "NotificationLite.Error[" + this.error + "]";
  }
}
