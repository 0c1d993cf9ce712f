/*
 * Hands the two arguments to Logger.info and returns UnitValue.INSTANCE; an argument of another
 * type than String makes the cast throw ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Logs a message under a tag: combine(tag, message).
 */
public final class DefaultLogger extends FunctionBase implements BinaryFunction2 {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    public DefaultLogger() {
        super(2);
    }

    @Override
    public final Object combine(Object tag, Object message) {
        Logger.info((String) tag, (String) message);
        return UnitValue.INSTANCE;
    }
}
