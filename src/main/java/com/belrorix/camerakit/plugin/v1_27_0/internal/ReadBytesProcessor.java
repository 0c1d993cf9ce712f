/*
 * Maps a byte array to a PublisherSource built from an action. When run, that action writes a
 * RestoreRequest holding the request id and those bytes to the component's preferences writer.
 * apply only casts to byte[] and calls process. process itself writes nothing; the write happens
 * inside the action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReadBytesProcessor implements ValueMapper2 {

    public final ComponentAccessor core;

    public final LensRequest request;

    public ReadBytesProcessor(ComponentAccessor componentAccessor, LensRequest resourceRequest) {
        this.core = componentAccessor;
        this.request = resourceRequest;
    }

    public static final void storeReadBytes(ComponentAccessor componentAccessor, LensRequest resourceRequest, byte[] bArr) {
        RuntimeChecks.checkParameterNotNull(componentAccessor, "$core");
        RuntimeChecks.checkParameterNotNull(resourceRequest, "$request");
        RuntimeChecks.checkParameterNotNull(bArr, "$readBytes");
        componentAccessor.getPreferencesRef().getWriter().accept(new RestoreRequest(resourceRequest.id, bArr));
    }

    public final PublisherSource process(final byte[] bArr) {
        RuntimeChecks.checkParameterNotNull(bArr, "readBytes");
        final ComponentAccessor componentAccessor = this.core;
        final LensRequest resourceRequest = this.request;
        // The array is captured by reference, so its contents at run time are what go into the
        // RestoreRequest.
        return PublisherSource.fromAction(new ThrowingRunnable() {
            @Override
            public final void run() {
                ReadBytesProcessor.storeReadBytes(componentAccessor, resourceRequest, bArr);
            }
        });
    }

    @Override
    public final Object apply(Object p1) {
        return process((byte[]) p1);
    }
}
