/*
 * Enum of three constants in fixed ordinal order, plus one static SignatureTypeCompanion instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum SignatureType {
    FILE_CHECKSUM,
    FILE_SIGNATURE,
    CONTENT_SIGNATURE;

    public static final SignatureTypeCompanion Companion = new SignatureTypeCompanion();
}
