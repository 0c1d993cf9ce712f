package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Number-to-constant map of ServiceDomain; like the other enum value maps it has no members.
 */
public final class ServiceDomainValueMap implements EventMarker3 {
}
