/*
 * Abstract MessageBase subclass that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseRequestTask extends MessageBase {
}
