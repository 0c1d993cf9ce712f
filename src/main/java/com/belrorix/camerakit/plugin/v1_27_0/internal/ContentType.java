/*
 * Four kinds of lens content; toString prints each one's fixed lowercase name rather than the
 * constant name, for example REMOTE_ASSET prints lens_remote_asset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ContentType {
    CONTENT("lens_content"),
    REMOTE_ASSET("lens_remote_asset"),
    DEVICE_DEPENDENT_ASSET("lens_device_dependent_asset"),
    USER_GENERATED_ASSET("lens_user_generated_asset");

    private final String canonicalName;

    ContentType(String canonicalName) {
        this.canonicalName = canonicalName;
    }

    @Override
    public final String toString() {
        return canonicalName;
    }
}
