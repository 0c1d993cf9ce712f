/*
 * Abstract MessageBase subtype with an empty body; subclasses define its behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTimeoutSource extends MessageBase {
}
