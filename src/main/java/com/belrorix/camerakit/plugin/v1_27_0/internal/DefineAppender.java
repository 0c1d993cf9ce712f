package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class DefineAppender {
    /**
     * Appends the defines to builder joined by ", " and adds each one to appended, in order.
     */
    public static void appendAll(String[] defines, StringBuilder builder, List appended) {
        for (int i = 0; i < defines.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(defines[i]);
            appended.add(defines[i]);
        }
    }

    private DefineAppender() {
    }
}
