/*
 * A shared hint value with a null default hint id and the shared empty translations map, whose
 * toString names it Empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * A lens without hints: no default hint id and no translations.
 */
public final class EmptyHint extends HintTranslationsBase {
    public static final EmptyHint INSTANCE = new EmptyHint();

    private EmptyHint() {
        // The base gets the same null and empty map that the overrides return, so the base and the
        // overrides agree.
        super(null, ConfigDefaults.EMPTY, 0);
    }

    @Override
    public final AbstractHandlerBase getDefaultHintId() {
        return null;
    }

    @Override
    public final Map getHintTranslations() {
        return ConfigDefaults.EMPTY;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
