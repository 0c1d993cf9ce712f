package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Between uri text and the uri values of lenses; NoKey stands for no uri.
 */
public final class UriConverters {
    private UriConverters() {
    }

    /** A null or blank text gives NoKey. */
    public static final AbstractIntBaseAlt toRequistyURi(String text) {
        if (text == null || StringUtils.isBlank(text)) {
            return NoKey.INSTANCE;
        }
        return ContentUris.parse(text);
    }

    public static final String toStringOrNull(AbstractIntBaseAlt uri) {
        if (uri == null || uri == NoKey.INSTANCE) {
            return null;
        }
        return uri.toString();
    }
}
