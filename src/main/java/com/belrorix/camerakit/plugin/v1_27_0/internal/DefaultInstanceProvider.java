/*
 * Static accessor that returns the shared CommunityInfo.EMPTY instance on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultInstanceProvider {

    public static CommunityInfo getDefaultInstance() {
        return CommunityInfo.EMPTY;
    }
}
