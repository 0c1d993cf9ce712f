/*
 * Maps a resource response, cast to FrameHolder and null-checked, to a new BooleanValue built from
 * it; INSTANCE is a shared, field-free mapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final public class ResourceResponseMapper implements ValueMapper4 {
    static final public ResourceResponseMapper INSTANCE = new ResourceResponseMapper();

    public ResourceResponseMapper() {
    }

    @Override
    public final Object map(Object resourceResponse) {
        FrameHolder response = (FrameHolder)resourceResponse;
        Intrinsics.checkNotNullParameter(response, "resourceResponse");
        return new BooleanValue(response);
    }
}
