/*
 * Builder for UserProfile messages, seeded with the default UserProfile instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UserProfileBuilder extends MessageBuilder2 {
    public UserProfileBuilder() {
        super(UserProfile.getDefaultInstance());
    }
}
