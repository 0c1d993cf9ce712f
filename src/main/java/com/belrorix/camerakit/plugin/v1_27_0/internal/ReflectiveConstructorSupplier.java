/*
 * Supplies a new instance on each get call by invoking a stored no-argument constructor
 * reflectively.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveConstructorSupplier implements ValueSupplier3 {
	public final Constructor constructor;

	public ReflectiveConstructorSupplier(Constructor constructor) { this.constructor = constructor; }

	@Override
	public Object get() {
		try {
			// Constructor.newInstance treats a null argument array as no arguments.
			return this.constructor.newInstance(null);
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e);
		} catch (InvocationTargetException e) {
			// Uses the constructor's own exception as the cause, not the reflective wrapper.
			throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e.getTargetException());
		} catch (IllegalAccessException e) {
			// An access failure becomes an AssertionError rather than a RuntimeException.
			throw new AssertionError(e);
		}
	}
}
