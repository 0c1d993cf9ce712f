package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns id text into an id value, and back.
 */
public final class LensIds {
    private LensIds() {
    }

    /** A null or blank id is no id at all; any other text is kept as it is. */
    public static final AbstractHandlerBase parse(String id) {
        if (id == null || StringUtils.isBlank(id)) {
            return UnknownState.INSTANCE;
        }
        return new NonBlankText(id);
    }

    /** The text of an id value; null for UnknownState, which stands for no id. */
    public static final String toLensId(AbstractHandlerBase id) {
        return id instanceof NonBlankText ? ((NonBlankText) id).text : null;
    }
}
