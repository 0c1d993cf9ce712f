/*
 * Singleton whose a() returns the text taken from /proc/self/cmdline with characters at or below
 * the space trimmed from both ends, or null after logging an IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.IOException;

public final class ProcessNameProvider extends p50 implements sc3 {

    public static final ProcessNameProvider instance = new ProcessNameProvider();

    public ProcessNameProvider() {
        super(0);
    }

    @Override
    public final Object a() {

        String processName;

        try {
            String fileText = h41.a(
                new File("/proc/self/cmdline"),
                l83.b);

            int index = fileText.length() - 1;
            int yetTrim = 0;
            int lastIndex = index;
            int start = 0;

            // Trims whitespace and control characters from both ends
            while (start <= lastIndex) {
                // Phase 0 moves start forward past such characters and phase 1 moves lastIndex
                // back. For "app" followed by a NUL, start stays 0 and lastIndex drops to 2,
                // giving "app". NULs between arguments stay, and empty or all-blank text yields an
                // empty string.
                char c = fileText.charAt(yetTrim == 0 ? start : lastIndex);
                boolean b = Character.compare(c, ' ') <= 0;
                if (yetTrim == 0) {
                    if (!b)
                        yetTrim = 1;
                    else
                        start++;
                } else {
                    if (!b)
                        break;
                    lastIndex--;
                }
            }


            processName = fileText.subSequence(
                start, // inclusive
                lastIndex + 1 // exclusive
            ).toString();
        } catch (IOException e) {
            AbuseMonitoringLogger.dispatcher.error("AbuseMonitoring", e, "Failed to read process name from: /proc/self/cmdline");
            processName = null;
        }

        return processName;
    }
}
