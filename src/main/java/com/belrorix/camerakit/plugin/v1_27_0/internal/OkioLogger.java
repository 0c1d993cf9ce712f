/*
 * Holds one shared java.util.logging Logger named okio.Okio.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
