/*
 * Applied to a core wrapper, logs a restore request and then hands its key text and data bytes to
 * restorePersistentStore.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PersistentStoreRestorer extends FunctionBase implements ValueMapper4 {
    public final RestoreRequest request;

    public PersistentStoreRestorer(RestoreRequest restoreRequest) {
        super(1);
        this.request = restoreRequest;
    }

    @Override
    public final Object map(Object target) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) target;
        Preconditions5.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
        // The log shows the data and its length, so a null data array would throw here before the
        // restore is attempted.
        AbuseMonitoringLogger.dispatcher.debug("DefaultPersistenceProcessor",
                StringBuilderUtils.appendAndBuild(new StringBuilder("restorePersistentStore, id: [").append(this.request.key).append("], data: [")
                        .append(this.request.data).append("] of size: ["), this.request.data.length, ']'));
        wrapper.restorePersistentStore(this.request.key.text, this.request.data);
        // The unit value is returned because the restore produces no result.
        return UnitValue2.INSTANCE;
    }
}
