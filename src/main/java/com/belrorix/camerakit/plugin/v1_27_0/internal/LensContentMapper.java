package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns the opened content of a lens into its LensContentInfo, read by MetaInfoLoader in the
 * lens's resource format. Content that was not opened gives LensContentInfo.EMPTY.
 */
public final class LensContentMapper implements ValueMapper4 {
    public final Lens lens;
    public final LensCache2 cache;

    public LensContentMapper(Lens lens, LensCache2 cache) {
        this.lens = lens;
        this.cache = cache;
    }

    @Override
    public final Object map(Object value) {
        FrameHolder holder = (FrameHolder) value;
        Preconditions5.checkNotNullParameter(holder, "resourceResponse");
        if (!(holder instanceof WithContentOpened)) {
            return LensContentInfo.EMPTY;
        }
        WithContentOpened opened = (WithContentOpened) holder;
        try {
            return new MetaInfoLoader(this.cache, holder, this.lens.resourceFormat).invoke(opened.openContent());
        } finally {
            // Only the info is needed here, so the content is not kept open.
            opened.dispose();
        }
    }
}
