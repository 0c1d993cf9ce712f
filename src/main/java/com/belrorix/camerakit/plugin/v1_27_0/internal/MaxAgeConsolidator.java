package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * The max-age directive of a response's Cache-Control headers; -1 when there is none. When
 * several headers or directives give one, the first wins.
 */
public final class MaxAgeConsolidator {
    public final int maxAgeSeconds;

    public MaxAgeConsolidator(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    public static MaxAgeConsolidator parse(HeaderList headers) {
        String[] namesAndValues = headers.namesAndValues;
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (!"cache-control".equalsIgnoreCase(namesAndValues[i])) {
                continue;
            }
            for (String directive : namesAndValues[i + 1].split(",")) {
                String[] parts = directive.trim().split("=", 2);
                if (parts.length == 2 && parts[0].trim().toLowerCase(Locale.ROOT).equals("max-age")) {
                    return new MaxAgeConsolidator(parseSeconds(parts[1].trim().replace("\"", "")));
                }
            }
        }
        return new MaxAgeConsolidator(-1);
    }

    // Values beyond the int range are clamped; malformed values count as absent.
    private static int parseSeconds(String value) {
        try {
            long seconds = Long.parseLong(value);
            return seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : seconds < 0 ? 0 : (int) seconds;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
