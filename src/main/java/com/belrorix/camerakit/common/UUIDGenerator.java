package com.belrorix.camerakit.common;

import java.util.Random;
import java.util.UUID;

/** Utility class for generating UUIDs for non-cryptographic use. */
public final class UUIDGenerator {

    public static final UUIDGenerator INSTANCE = new UUIDGenerator();

    private static final Random RANDOM = new Random();

    private UUIDGenerator() {}

    /** Returns a randomly generated UUID for non-cryptographic use. */
    public final UUID nonCryptoRandomUUID(){
        // All 128 bits come from Random, so the version and variant fields are not set the way
        // UUID.randomUUID() sets them.
        return new UUID(RANDOM.nextLong(), RANDOM.nextLong());
    }
}
