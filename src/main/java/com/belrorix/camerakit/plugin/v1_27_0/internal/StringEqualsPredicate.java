/*
 * One-argument function that reports, as a boxed Boolean, whether a non-null string equals the
 * text of the stored key. A null argument fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StringEqualsPredicate extends FunctionBase implements Function12 {
    public final NonBlankText key;

    public StringEqualsPredicate(NonBlankText nonBlankText) {
        super(1);
        this.key = nonBlankText;
    }

    @Override
    public final Object map(Object obj) {
        String str = (String) obj;
        Preconditions5.checkNotNullParameter(str, "");
        return Preconditions5.areEqual(str, this.key.text);
    }
}
