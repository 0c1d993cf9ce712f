package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Number-to-constant map of LegalDocumentType; like the other enum value maps it has no members.
 */
public final class NoOpValueMapImpl implements EventMarker3 {
}
