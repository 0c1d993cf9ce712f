/*
 * Reports that no compressor was found for a name. The channel's context is taken at construction
 * and passed to the base class. When executed, the task sends the response observer an INTERNAL
 * error whose description includes the missing name, together with a new, empty Metadata.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompressorLookupFailureTask extends ContextRunnable {
    public final ClientChannel channel;
    public final EventDispatcher responseObserver;
    public final String compressorName;

    public CompressorLookupFailureTask(
        ClientChannel channel,
        EventDispatcher responseObserver,
        String compressorName) {
        super(ClientChannel.extractContext(channel));

        this.channel = channel;
        this.responseObserver = responseObserver;
        this.compressorName = compressorName;
    }

    @Override
    public final void execute() {
        EventDispatcher dispatcher = responseObserver;

        String message = String.format("Unable to find compressor by name %s", compressorName);
        ErrorInfo2 withDescription = ErrorInfo2.INTERNAL.withDescription(message);
        Metadata metadata = new Metadata();

        dispatcher.dispatch(metadata, withDescription);
    }
}
