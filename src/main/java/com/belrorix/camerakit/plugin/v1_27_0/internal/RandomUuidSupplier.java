/*
 * Zero-argument function whose shared INSTANCE returns a new random UUID string on each invoke.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RandomUuidSupplier extends Lambda implements Function02 {
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier();

    public RandomUuidSupplier() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        String uuid = UuidGenerator2.randomUuid().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUIDGenerator.nonCryptoRandomUUID().toString()");
        return uuid;
    }

}
