package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The process-wide counter media transaction ids are taken from.
 */
public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();

    private IdGenerator() {
    }
}
