package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks a lens repository to store the given bytes for the lens with the given id.
 */
public final class LensBytesRequest {
    public final NonBlankText id;
    public final byte[] payload;

    public LensBytesRequest(NonBlankText id, byte[] payload) {
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(payload, "payload");
        this.id = id;
        this.payload = payload;
    }
}
