/*
 * Wraps each MessageCodec it maps in a new ConverterWrapper, and every wrapper made by one factory
 * shares the AtomicLong counter given to the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class ConverterWrapperFactory extends FunctionBase implements ValueMapper4 {
    public final AtomicLong counter;

    public ConverterWrapperFactory(AtomicLong atomicLong) {
        super(1);
        this.counter = atomicLong;
    }

    @Override
    public final Object map(Object obj) {
        MessageCodec messageCodec = (MessageCodec) obj;
        Preconditions5.checkNotNull(messageCodec, "converter");
        return new ConverterWrapper(messageCodec, this.counter);
    }
}
