/*
 * Shared INSTANCE maps a Float into a LensOption whose bytes are a one-field JSON object, tagged
 * with the application/json type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds a JSON body holding the given amount clamped to the range [0, 1].
 */
public final class AmountJsonBodyFactory extends FunctionBase implements ValueMapper4 {
    public static final AmountJsonBodyFactory INSTANCE = new AmountJsonBodyFactory();

    public AmountJsonBodyFactory() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        Preconditions5.requireParam(obj, "value");
        // Clamping applies min first, then max: 1.7 becomes 1.0 and -0.2 becomes 0.0, giving {
        // "amount": 1.0 } or { "amount": 0.0 }. Any non-Float input fails the cast with
        // ClassCastException.
        byte[] bytes = ("{ \"amount\": " + Math.max(0f, Math.min(((Float) obj).floatValue(), 1f)) + " }")
                .getBytes(TextCharsets.DEFAULT);
        Preconditions5.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
        return new LensOption(bytes, "application/json");
    }
}
