/*
 * Enumerates legal document kinds with fixed numbers 0 to 3, plus an UNRECOGNIZED constant; the
 * int constants below mirror those numbers. getNumber returns a constant's number but throws for
 * UNRECOGNIZED, so callers must rule that constant out before asking for its number.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LegalDocumentType implements Countable {

    UNSET(0),

    TERMS_OF_SERVICE(1),

    PRIVACY_POLICY(2),

    LEARN_MORE(3),

    /**
     * Holds -1 internally, though getNumber throws instead of returning it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNSET = 0;</code>
     */
    public static final int UNSET_VALUE = 0;
    /**
     * <code>TERMS_OF_SERVICE = 1;</code>
     */
    public static final int TERMS_OF_SERVICE_VALUE = 1;
    /**
     * <code>PRIVACY_POLICY = 2;</code>
     */
    public static final int PRIVACY_POLICY_VALUE = 2;
    /**
     * <code>LEARN_MORE = 3;</code>
     */
    public static final int LEARN_MORE_VALUE = 3;


    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    private static final EventMarker3 internalValueMap =
            new NoOpValueMapImpl();

    private final int value;

    LegalDocumentType(int value) {
        this.value = value;
    }
}
