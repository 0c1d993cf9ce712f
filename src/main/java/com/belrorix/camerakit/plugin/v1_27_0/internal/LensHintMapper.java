/*
 * Maps a lens to the hint shown for one key by reading the lens metadata map under the key's text
 * and building a DisplayedHint from the stored string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class LensHintMapper implements ValueMapper2 {

    public final LensOwner owner;
    public final NonBlankText lensKey;

    public LensHintMapper(
            LensOwner defaultHintController,
            NonBlankText lensKey) {
        this.owner = defaultHintController;
        this.lensKey = lensKey;
    }

    @Override
    public final Object apply(Object lens) {
        Lens lens2 = (Lens) lens;
        Preconditions5.checkNotNull(lens2, "lens");
        LensOwner defaultHintController = this.owner;
        Map data = lens2.metadata.asMap();
        NonBlankText key = this.lensKey;
        defaultHintController.getClass();
        String str = (String) data.get(key.text);
        // A missing entry and the placeholder value both produce a hint built through the
        // three-argument constructor, which carries no string.
        if (str == null || Preconditions5.areEqual(str, "unknown_lens_hint")) {
            return new DisplayedHint(key, false, 2);
        }
        return new DisplayedHint(key, str, false);
    }
}
