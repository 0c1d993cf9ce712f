package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where the current {@link Context2} of each thread is kept. The default is {@link ContextHelper}
 * (a thread local); a class named by ContextStorageProvider may replace it.
 */
public abstract class BaseComponent2 {
}
