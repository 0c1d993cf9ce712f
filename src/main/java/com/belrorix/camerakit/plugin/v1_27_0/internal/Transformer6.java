/*
 * Declares no members of its own, so everything it requires comes from Function12.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Transformer6 extends Function12
{
}
