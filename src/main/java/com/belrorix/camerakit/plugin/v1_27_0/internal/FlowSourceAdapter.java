package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowSourceAdapter implements FrameSource {
    public final CoreResource resource;

    public FlowSourceAdapter(CoreResource resource) {
        this.resource = resource;
    }

    @Override
    public final ReadOperation read() {
        return new ReaderReadOperation(new CoreSourceReader(this, LegacyMarker.INSTANCE));
    }

    @Override
    public final SourceReader open(AbstractBaseRequest fallbackPolicy) {
        Intrinsics2.checkNotNullParameter(fallbackPolicy, "fallbackPolicy");
        return new CoreSourceReader(this, fallbackPolicy);
    }
}
