/*
 * Maps a non-null Lens to a string by asking primaryReader first and, only when that returns null,
 * DefaultLensReader.INSTANCE. The result from either reader is cast to String, so any other type
 * fails with ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensValueResolver implements Function1 {
    public final Function1 fallbackReader;
    public final Function12 primaryReader;

    public LensValueResolver(LensResolver primaryReader) {
        DefaultLensReader fallbackReader = DefaultLensReader.INSTANCE;
        this.fallbackReader = fallbackReader;
        this.primaryReader = primaryReader;
    }

    @Override
    public final Object map(Object obj) {
        Lens lens = (Lens) obj;
        Intrinsics2.checkNotNullParameter(lens, "lens");
        String str = (String) this.primaryReader.map(lens);
        return str == null ? (String) this.fallbackReader.map(lens) : str;
    }
}
