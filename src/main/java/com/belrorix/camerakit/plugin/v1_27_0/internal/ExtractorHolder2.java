/*
 * Hands back a value through get, typed only as a plain Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ExtractorHolder2{
  Object get();
}
