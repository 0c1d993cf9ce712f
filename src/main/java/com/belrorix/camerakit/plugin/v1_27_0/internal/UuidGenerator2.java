/*
 * Makes UUIDs from two longs drawn from one shared java.util.Random; this code sets no version or
 * variant bits.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Random;
import java.util.UUID;

public abstract class UuidGenerator2 {

    public static final Random random = new Random();

    public static UUID randomUuid() {
        return new UUID(random.nextLong(), random.nextLong());
    }



}
