package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The address an AddressResolver resolves a socket address to.
 */
public abstract class ResolvedAddress {
}
