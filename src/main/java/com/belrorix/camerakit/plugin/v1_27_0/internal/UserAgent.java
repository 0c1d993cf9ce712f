package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;

/**
 * The client's user agent: SDK version, device model, Android release and the host app.
 * toString and headerValue give the User-Agent header text.
 */
public final class UserAgent {
    public final LibraryInfo appInfo;
    public final ApplicationInfo2 appDetails;
    public final String deviceModel;
    public final String agent;

    public UserAgent(LibraryInfo appInfo, ApplicationInfo2 appDetails) {
        this.appInfo = appInfo;
        this.appDetails = appDetails;
        this.deviceModel = Build.MODEL;
        this.agent = "camerakit-android/" + appInfo.versionName + " (" + deviceModel + "; Android "
                + Build.VERSION.RELEASE + "#" + Build.VERSION.SDK_INT + "; " + appDetails.getApplicationId()
                + "/" + appDetails.appVersionName + ")";
    }

    public final String headerValue() {
        return agent;
    }

    @Override
    public final String toString() {
        return agent;
    }
}
