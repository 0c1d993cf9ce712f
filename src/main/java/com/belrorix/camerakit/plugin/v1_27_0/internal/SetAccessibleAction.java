/*
 * Privileged action, for use with AccessController.doPrivileged, that makes its field reflectively
 * accessible when run; it always returns null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
   public final Field field;

   public SetAccessibleAction(Field field) {
      this.field = field;
   }

   @Override
   public final Object run() {
      this.field.setAccessible(true);
      return null;
   }
}
