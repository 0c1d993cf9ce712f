/*
 * Maps each prompt outcome to a fixed number; UNRECOGNIZED is a catch-all with no number of its
 * own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Outcome of a legal prompt.
 */
public enum LegalPromptResult {
    CAMERA_KIT_LEGAL_PROMPT_MISSING(0),
    CAMERA_KIT_LEGAL_PROMPT_ACCEPTED(1),
    CAMERA_KIT_LEGAL_PROMPT_DISMISSED(2),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    LegalPromptResult(int value) {
        this.value = value;
    }

    public final int getNumber() {
        // UNRECOGNIZED holds -1 but reports no number, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static LegalPromptResult forNumber(int value) {
        // A linear search over values(): forNumber(-1) returns UNRECOGNIZED, and a number with no
        // match, such as 3, returns null.
        for (LegalPromptResult item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
