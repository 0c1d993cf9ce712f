package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps bytes read for a resource request to a task that passes them, with the request's key, to
 * the preferences writer.
 */
public final class ReadBytesProcessor implements ValueMapper2 {

    public final ComponentAccessor core;

    public final ResourceRequest request;

    public ReadBytesProcessor(ComponentAccessor componentAccessor, ResourceRequest resourceRequest) {
        this.core = componentAccessor;
        this.request = resourceRequest;
    }

    public static final void storeReadBytes(ComponentAccessor componentAccessor, ResourceRequest resourceRequest, byte[] bArr) {
        RuntimeChecks.checkParameterNotNull(componentAccessor, "$core");
        RuntimeChecks.checkParameterNotNull(resourceRequest, "$request");
        RuntimeChecks.checkParameterNotNull(bArr, "$readBytes");
        // The request must be a ResourceReadRequest. Any other type fails with ClassCastException
        // when the task runs.
        componentAccessor.getPreferencesRef().getWriter().accept(new ReadResult(((ResourceReadRequest) resourceRequest).key, bArr));
    }

    public final CompletableTask process(final byte[] bArr) {
        RuntimeChecks.checkParameterNotNull(bArr, "readBytes");
        final ComponentAccessor componentAccessor = this.core;
        final ResourceRequest resourceRequest = this.request;
        return AbstractSubscriber.fromAction(new Runnable() {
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
