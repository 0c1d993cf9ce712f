/*
 * Declares an abstract subtype of AbstractBase11 that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Query extends AbstractBase11 {
}
