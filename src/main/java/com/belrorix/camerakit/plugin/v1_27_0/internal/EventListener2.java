/*
 * A callback that takes each Event passed to its onEvent method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EventListener2 {
   void onEvent(Event event);
}
