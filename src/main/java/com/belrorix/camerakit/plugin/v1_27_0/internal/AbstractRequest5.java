/*
 * Empty abstract base with no members and no supertype beyond Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractRequest5 {
}
