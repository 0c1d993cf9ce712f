/*
 * Stateless mapper, shared through one instance, that returns a Boolean for each manifest item.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Checks whether an asset manifest item is required.
 */
public final class RequiredFilter extends FunctionBase implements ValueMapper4 {
    public static final RequiredFilter instance = new RequiredFilter();

    public RequiredFilter() {
        super(1);
    }

    @Override
    public final Object map(Object input) {
        AssetsManifestItem it = (AssetsManifestItem) input;
        Preconditions5.checkNotNullParameter(it, "it");
        // Returns true only when requestTiming is the very AssetLoading.REQUIRED constant, and the
        // result is autoboxed to Boolean.
        return it.requestTiming == AssetLoading.REQUIRED;
    }
}
