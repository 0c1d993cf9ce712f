package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * A lens's hint texts: the id of its default hint and the translations by hint id.
 */
public abstract class HintTranslationsBase {
    /**
     * The values are kept by the subclass; the int only marks the Kotlin-compiled constructor.
     */
    public HintTranslationsBase(AbstractHandlerBase defaultHintId, Map hintTranslations, int flags) {
    }

    public abstract AbstractHandlerBase getDefaultHintId();

    public abstract Map getHintTranslations();
}
