/*
 * Builds one line of text describing a file, an optional target file and an optional reason;
 * describe simply delegates to format.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

public abstract class FileDescriptions {
    public static final String describe(File from, File to, String reason) {
        return format(from, to, reason);
    }

    public static final String format(File from, File to, String reason) {
        // Example: from a, to b, reason r gives "a -> b: r"; a null to or reason drops that part,
        // leaving e.g. "a: r".
        StringBuilder sb = new StringBuilder(from.toString());
        if (to != null) {
            sb.append(" -> " + to);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String sb2 = sb.toString();
        Preconditions3.checkExpressionValueIsNotNull(sb2, "sb.toString()");
        return sb2;
    }
}
