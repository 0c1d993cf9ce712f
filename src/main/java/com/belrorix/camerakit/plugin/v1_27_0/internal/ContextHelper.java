/*
 * Holds a static Logger named after this class and a static raw ThreadLocal, and adds nothing
 * else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Logger;

public final class ContextHelper extends BaseComponent2 {
    public static final Logger logger = Logger.getLogger(ContextHelper.class.getName());
    public static final ThreadLocal threadLocalContext = new ThreadLocal();
}
