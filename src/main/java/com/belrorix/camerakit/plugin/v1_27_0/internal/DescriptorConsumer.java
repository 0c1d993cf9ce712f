package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes each received descriptor on to the lens core's telemetry source.
 */
public final class DescriptorConsumer implements ErrorConsumer2 {
    /**
     * Reference to the {@link ComponentAccessor}.
     */
    public final ComponentAccessor lensCore;

    /**
     * Constructor.
     *
     * @param lensCore core accessor
     */
    public DescriptorConsumer(
                              ComponentAccessor lensCore) {
        this.lensCore = lensCore;
    }

    @Override
    public final void accept(Object o) {
        // The cast runs before the check, so a value that is not a descriptor throws
        // ClassCastException, and null fails the check.
        DescriptorIdentity descriptor = (DescriptorIdentity) o;
        Preconditions5.checkNotNull(descriptor, "descriptor");
        lensCore.getTelemetrySource().getDescriptorSink().accept(descriptor);
    }
}
