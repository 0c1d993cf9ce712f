/*
 * Interface for types that expose an integer through getNumber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract interface Countable
{
	abstract int getNumber();
}
