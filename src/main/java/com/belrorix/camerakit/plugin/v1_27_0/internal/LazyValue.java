/*
 * Serializable abstract holder of a T. It offers strict, defaulting and nullable reads, a resolved
 * check, and withContext, which takes a Transformer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public abstract class LazyValue<T> implements Serializable {
    public abstract LazyValue withContext(Transformer transformer);

    public abstract T get();

    public abstract T getOrDefault(T defaultValue);

    public abstract boolean isResolved();

    public abstract T getOrNull();
}
