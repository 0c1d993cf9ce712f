/*
 * Exposes the shared empty IdentityMapWrapper under the name EMPTY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyAttributes {

    public static final IdentityMapWrapper EMPTY = IdentityMapWrapper.EMPTY;

}
