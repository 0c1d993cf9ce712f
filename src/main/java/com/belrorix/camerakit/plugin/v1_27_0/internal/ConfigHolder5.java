/*
 * Mutable holder of public fields with no behavior of its own: a reference source, three
 * observables, a source, a flag, a callback and an atomic reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder5 extends BaseConfigHolder {
    public ReferenceSource reference;
    public Observable2 listener;
    public Observable2 primary;
    public Observable2 secondary;
    public AbstractSource5 enabled;
    public Boolean flag;
    public ValueCallback tertiary;
    public AtomicReference quaternary;
}
