/*
 * Two-argument function that builds a NamedThreadFactory from a String name and a Number taken as
 * an int, with a shared INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NamedIntCreator extends FunctionBase implements BinaryFunction2 {
    public static final NamedIntCreator INSTANCE = new NamedIntCreator();

    public NamedIntCreator() {
        super(2);
    }

    @Override
    public final Object combine(Object o, Object o1) {
        String name = (String) o;
        // intValue truncates, so a Double 5.9 becomes 5.
        int p2 = ((Number) o1).intValue();
        Preconditions5.checkNotNullParameter(name, "name");
        return new NamedThreadFactory(name, p2);
    }
}
