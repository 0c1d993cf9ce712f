/*
 * Abstract base with two constructors; the int argument is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseMessageFactory {
	public BaseMessageFactory(int count) {
		this();
	}

	public BaseMessageFactory() {
	}
}
