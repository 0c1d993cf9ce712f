/*
 * Stateless singleton whose getObservable returns the shared MainThreadScheduler instance on every
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SchedulerSupplier implements SourceProvider {
    public static final SchedulerSupplier INSTANCE = new SchedulerSupplier();

    @Override
    public final Observable2 getObservable(){
        return MainThreadScheduler.INSTANCE;
    }

}
