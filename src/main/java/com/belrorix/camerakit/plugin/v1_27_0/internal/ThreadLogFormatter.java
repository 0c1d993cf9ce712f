/*
 * Appends the current thread's numeric id and then the tag to the given builder and returns that
 * builder; for example, id 12 with tag "|" appends "12|".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ThreadLogFormatter {

    public static StringBuilder appendThreadTag(StringBuilder builder, String tag) {
        builder.append(Thread.currentThread().getId());
        builder.append(tag);
        return builder;
    }
}
