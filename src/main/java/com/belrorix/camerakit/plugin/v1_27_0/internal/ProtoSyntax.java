/*
 * Two-constant enum with PROTO2 and PROTO3, in that declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ProtoSyntax {
    PROTO2,
    PROTO3;

}
