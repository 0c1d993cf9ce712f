/*
 * Decides once, at class initialisation, whether the device looks like an emulator, and exposes
 * the answer as IS_EMULATOR. The static block first checks whether both BRAND and DEVICE start
 * with "generic". If not, it flags the device when any one of FINGERPRINT, HARDWARE, MODEL,
 * MANUFACTURER or PRODUCT matches one of the listed prefixes or fragments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;

public abstract class EmulatorDetector {
    public static final boolean IS_EMULATOR;

    // Matches build properties commonly reported by emulators.
    static {
        boolean z;
        String brand = Build.BRAND;
        // Both BRAND and DEVICE must be non-null and match, so a generic brand alone does not
        // decide the result here.
        if (brand != null && StringUtils.startsWith(brand, "generic", false)
                && Build.DEVICE != null && StringUtils.startsWith(Build.DEVICE, "generic", false)) {
            z = true;
        } else {
            String fingerprint = Build.FINGERPRINT;
            String hardware = Build.HARDWARE;
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            String product = Build.PRODUCT;
            // Each property is null-checked before its tests, so a missing value simply counts as
            // no match. The checks are joined with ||, so the first property that matches settles
            // the result as true.
            z = (fingerprint != null && (StringUtils.startsWith(fingerprint, "generic", false)
                            || StringUtils.startsWith(fingerprint, "unknown", false)))
                    || (hardware != null && (StringUtils.contains(hardware, "goldfish")
                            || StringUtils.contains(hardware, "ranchu")))
                    || (model != null && (StringUtils.contains(model, "google_sdk")
                            || StringUtils.contains(model, "Emulator")
                            || StringUtils.contains(model, "Android SDK built for x86")))
                    || (manufacturer != null && StringUtils.contains(manufacturer, "Genymotion"))
                    || (product != null && (StringUtils.contains(product, "sdk_google")
                            || StringUtils.contains(product, "google_sdk")
                            || StringUtils.contains(product, "sdk")
                            || StringUtils.contains(product, "sdk_x86")
                            || StringUtils.contains(product, "sdk_gphone64_arm64")
                            || StringUtils.contains(product, "sdk_gphone64_x86_64")
                            || StringUtils.contains(product, "vbox86p")
                            || StringUtils.contains(product, "emulator")
                            || StringUtils.contains(product, "simulator")));
        }
        // The result is assigned only here, and later reads never look at Build again.
        IS_EMULATOR = z;
    }
}
