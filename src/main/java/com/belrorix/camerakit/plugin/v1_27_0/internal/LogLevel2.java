/*
 * Declares five log levels, VERBOSE through ERROR, in increasing ordinal order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LogLevel2 {
   VERBOSE,
   DEBUG,
   INFO,
   WARN,
   ERROR;
}
