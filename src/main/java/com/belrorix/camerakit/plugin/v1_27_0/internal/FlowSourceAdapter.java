/*
 * Exposes a CoreResource as a FrameSource. read() wraps a CoreSourceReader built with
 * LegacyMarker.INSTANCE in a ReaderReadOperation. open() builds a CoreSourceReader with the
 * caller's fallback policy after rejecting a null one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowSourceAdapter implements FrameSource {
    public final CoreResource resource;

    public FlowSourceAdapter(CoreResource resource) {
        this.resource = resource;
    }

    @Override
    public final ValueReader2 read() {
        return new ReaderReadOperation(new CoreSourceReader(this, LegacyMarker.INSTANCE));
    }

    @Override
    public final TypedValueSource open(AbstractBaseRequest fallbackPolicy) {
        Intrinsics2.checkNotNullParameter(fallbackPolicy, "fallbackPolicy");
        return new CoreSourceReader(this, fallbackPolicy);
    }
}
