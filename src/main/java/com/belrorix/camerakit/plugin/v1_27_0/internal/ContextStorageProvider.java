/*
 * Chooses the one shared BaseComponent2 in storage when the class loads. If the named override
 * class can be loaded, it is built with its no-argument constructor. If the class is absent, the
 * fallback is used and the lookup failure is logged at FINE. Any other failure, including a class
 * that does not extend BaseComponent2, aborts class initialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageProvider {
    private static final String STORAGE_PROVIDER_IMPL_NAME = "io.grpc.override.ContextStorageOverride";
    public static final BaseComponent2 storage;

    static {
        // Holds the ClassNotFoundException so that it is logged only after storage has been
        // assigned.
        AtomicReference atomicRef = new AtomicReference();
        BaseComponent2 baseComponent2 = null;
        try {
            Object object = Class.forName(STORAGE_PROVIDER_IMPL_NAME).asSubclass(BaseComponent2.class).getConstructor(new Class[0]).newInstance(new Object[0]);
            baseComponent2 = (BaseComponent2)object;
        }
        catch (ClassNotFoundException classNotFoundException) {
            atomicRef.set(classNotFoundException);
            // Only an absent override class falls back to ContextHelper.
            baseComponent2 = new ContextHelper();
        }
        catch (Exception exception) {
            // Catches failures from asSubclass, the constructor lookup and newInstance, such as
            // ClassCastException or a throwing constructor.
            throw new RuntimeException("Storage override failed to initialize", exception);
        }
        storage = baseComponent2;
        Throwable throwable = (Throwable)atomicRef.get();
        if (throwable != null) {
            Context2.LOG.log(Level.FINE, "Storage override doesn't exist. Using default", throwable);
        }
    }
}
