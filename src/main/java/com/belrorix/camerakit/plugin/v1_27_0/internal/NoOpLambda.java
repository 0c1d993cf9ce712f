package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpLambda extends AbstractLambda {
	/**
	 * Shared singleton of arity 0 that adds no behaviour of its own.
	 */
	public static final NoOpLambda INSTANCE = new NoOpLambda();

	public NoOpLambda() {
		super(0);
	}
}
