/*
 * Mapper that turns a boolean flag into either a wrapped persistent store source built from source
 * and target, or the shared empty value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConditionalMapper extends FunctionBase implements ValueMapper4 {

    public final OutputMarker source;
    public final FrameSource target;

    public ConditionalMapper(OutputMarker source, FrameSource target) {
        super(1);
        this.source = source;
        this.target = target;
    }


    
    @Override
    public final Object map(Object flag) {
        // A null flag throws NullPointerException on unboxing. True builds a new wrapper on each
        // call, and false returns SharedInstances.EMPTY.
        return (Boolean) flag ? new StoreSourceWrapper(new LensesPersistentStoreSource(source, target)) : SharedInstances.EMPTY;
    }


}
