/*
 * Builds a UUID whose high and low 64 bits are two successive nextLong values from one shared
 * Random.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Random;
import java.util.UUID;

public abstract class UuidGenerator {

    public static final Random RANDOM = new Random();

    public static UUID randomUuid() {
        Random random = RANDOM;
        return new UUID(random.nextLong(), random.nextLong());
    }
}
