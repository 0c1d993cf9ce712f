package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Date;

/**
 * The kind for java.util.Date itself.
 */
public final class DateKind {
    public static final UtilDateKind DATE = new UtilDateKind(Date.class);

    private DateKind() {
    }
}
