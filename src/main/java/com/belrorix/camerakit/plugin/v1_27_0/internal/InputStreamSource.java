/*
 * Declares a single method that hands out the next InputStream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

public interface InputStreamSource {
   InputStream next();
}
