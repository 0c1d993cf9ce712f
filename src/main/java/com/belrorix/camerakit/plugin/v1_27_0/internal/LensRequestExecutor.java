/*
 * Interface for lens request work: scheduling a timeout, resolving and fetching requests, and
 * subscribing with a supplier and a mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public interface LensRequestExecutor {
    Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit);

    Object resolve(Object obj);

    Object fetch(ExtensionMarker2 lensRequest);

    AbstractSource5 subscribe(Object obj, Supplier2 function0, ValueMapper4 function1);
}
