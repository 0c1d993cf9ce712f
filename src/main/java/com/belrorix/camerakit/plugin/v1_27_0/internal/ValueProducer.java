package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function of no arguments: Function02 (the Kotlin runtime's Function0), whose implementations
 * name the method either get or invoke; produce hands on to them.
 */
public interface ValueProducer extends Function02 {

    default Object produce() {
        return invoke();
    }
}
