/*
 * Maps each SourceItem to an ObjectPair of the fixed flag and the item, so every output carries
 * the same Boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagPairMapper implements ValueMapper2 {
    public final boolean flag;

    public FlagPairMapper(boolean transformOnStartup) {
        flag = transformOnStartup;
    }

    @Override
    public final Object apply(Object o) {
        SourceItem item = (SourceItem) o;
        Preconditions5.checkParameterNotNull(item, "it");
        Boolean value = flag;
        return new ObjectPair(value, item);
    }
}
