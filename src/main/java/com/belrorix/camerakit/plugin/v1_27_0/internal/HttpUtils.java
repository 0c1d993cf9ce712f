package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.regex.Pattern;

/**
 * Catch-all static utility class.
 */
public abstract class HttpUtils {
    /**
     * Always 0; assigned in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The compiled pattern is not kept.
        Pattern.compile(" +([^ \"=]*)=(:?\"([^\"]*)\"|([^ \"=]*)) *(:?,|$)");
    }

    /**
     * Parses the given String as a long and narrows it to an int.
     * Returns the specified default value if the given string is null or not a valid long.
     * Values above {@link Integer#MAX_VALUE} give {@link Integer#MAX_VALUE}, negative values give 0.
     *
     * @param defaultValue the default value for invalid input.
     * @param value        the String to parse.
     * @return The integer value represented by the string.
     */
    public static int parseIntOrDefault(int defaultValue, String value) {
        long parsedValue;
        try {
            // Long.parseLong also throws NumberFormatException for null, so null yields
            // defaultValue. Parsing as long lets int overflow clamp: "3000000000" gives
            // Integer.MAX_VALUE and "-5" gives 0. Text outside long range still gives
            // defaultValue.
            parsedValue = Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        if (parsedValue > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (parsedValue < 0L) {
            return 0;
        }
        return (int) parsedValue;
    }

    /**
     * Tells if a response has a body.
     *
     * @param response the response to inspect.
     * @return {@code true} if the response has a body, {@code false} otherwise.
     */
    public static boolean hasBody(HttpResponse response) {
        // HEAD never has a body, whatever the status code. The method name is compared
        // case-sensitively.
        if (response.request.method.equals("HEAD")) {
            return false;
        }

        int responseCode = response.code;
        if ((responseCode >= 100 && responseCode < 200) || responseCode == 204 || responseCode == 304) {
            // Informational, 204 and 304 responses have a body only if a content-length
            // or a chunked transfer-encoding header says so
            String responseLengthString = response.headers.get("Content-Length");
            long d;
            if (responseLengthString != null) {
                try {
                    d = Long.parseLong(responseLengthString);
                }
                catch (NumberFormatException ex) {
                    // An unparsable Content-Length counts as absent. A literal "-1" also counts as
                    // absent.
                    d = -1;
                }
            } else {
                d = -1;
            }
            // Any other parsed length, including 0, counts as a body.
            return d != -1 || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
        }

        // Every other status code reports a body even without length headers.
        return true;
    }
}
