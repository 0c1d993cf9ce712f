/*
 * Returns Boolean.TRUE for each String input after a null-parameter check. A non-String input
 * fails the cast. The stateless INSTANCE is shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AlwaysTruePredicate2 extends FunctionBase implements ValueMapper4 {
    public static final AlwaysTruePredicate2 INSTANCE = new AlwaysTruePredicate2();

    public AlwaysTruePredicate2() {
        super(1);
    }

    @Override
    public final Object map(Object value) {
        Preconditions5.checkParameterNotNull((String) value, "it");
        return Boolean.TRUE;
    }
}
