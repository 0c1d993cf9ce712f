/*
 * Tests whether a header line begins with the given name followed by a colon.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class HeaderUtil {

  public static final boolean hasHeaderPrefix(String headerLine, String name) {
    return StringUtils.startsWith(headerLine, name.concat(":"), true);
  }

}
