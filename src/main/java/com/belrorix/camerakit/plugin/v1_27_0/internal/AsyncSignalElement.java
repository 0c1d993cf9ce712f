/*
 * Carries one element object, built with a base argument of 0, and prints it after an
 * AsyncSignal(Element) prefix.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AsyncSignalElement extends AbstractBase2 {
    public final Object element;

    public AsyncSignalElement(Object element) {
        super(0);
        this.element = element;
    }

    @Override
    public final String toString() {
        return "AsyncSignal(Element): " + this.element;
    }
}
