package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The stored bytes of a lens persistent store entry, handed back to lens core under its key.
 */
public final class RestoreRequest {
    public final NonBlankText key;
    public final byte[] data;

    public RestoreRequest(NonBlankText key, byte[] data) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(data, "data");
        this.key = key;
        this.data = data;
    }
}
