// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

/** The user's profile data that lenses may read. */
public final class LensUserData {
    public final String displayName;
    public final String birthday;

    public LensUserData(String displayName, String birthday) {
        this.displayName = displayName;
        this.birthday = birthday;
    }
}
