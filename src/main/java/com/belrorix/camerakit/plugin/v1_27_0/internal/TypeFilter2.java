/*
 * Accepts only Item values that are ItemMarker instances; a null argument is rejected by the
 * parameter check rather than returning false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypeFilter2 implements Predicate {
    public static final TypeFilter2 INSTANCE = new TypeFilter2();

    public TypeFilter2() {
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Predicate
    public final boolean test(Object obj) {
        Item content = (Item) obj;
        Intrinsics2.checkNotNullParameter(content, "");
        return content instanceof ItemMarker;
    }
}
