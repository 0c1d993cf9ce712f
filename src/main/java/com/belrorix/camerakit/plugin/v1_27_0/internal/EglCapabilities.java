/*
 * Static checks of whether the device's EGL supports two extensions. Each checks an Android SDK
 * level first, then looks for the extension name in the extension string of the default display
 * (display id 0). A null extension string counts as unsupported.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.opengl.EGL14;

public abstract class EglCapabilities {
    private static final String EGL_KHR_SURFACELESS_CONTEXT_EXTENSION = "EGL_KHR_surfaceless_context";
    private static final String EGL_EXT_PROTECTED_CONTENT_EXTENSION = "EGL_EXT_protected_content";

    public static boolean isSurfacelessContextSupported() {
        // Below SDK 17 the answer is false without touching EGL.
        if (SampleConstants.SDK_INT < 17) {
            return false;
        }
        String eglQueryString = EGL14.eglQueryString(EGL14.eglGetDisplay(0), EGL14.EGL_EXTENSIONS);
        return eglQueryString != null && eglQueryString.contains(EGL_KHR_SURFACELESS_CONTEXT_EXTENSION);
    }

    public static boolean isProtectedContentSupported(Context context) {
        // Protected content needs SDK 24 or newer.
        if (SampleConstants.SDK_INT < 24) {
            return false;
        }
        // Below SDK 26, a listed manufacturer or a matching model string is refused before any EGL
        // query.
        if (SampleConstants.SDK_INT < 26 && ("samsung".equals(SampleConstants.MANUFACTURER)
                || "".equals(SampleConstants.MODEL))) {
            return false;
        }
        // Below SDK 26 the device must also report the high-performance VR system feature. From
        // SDK 26 on, only the extension string decides.
        if (SampleConstants.SDK_INT < 26 && !context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance")) {
            return false;
        }
        String eglQueryString = EGL14.eglQueryString(EGL14.eglGetDisplay(0), EGL14.EGL_EXTENSIONS);
        return eglQueryString != null && eglQueryString.contains(EGL_EXT_PROTECTED_CONTENT_EXTENSION);
    }
}
