/*
 * Builds a ContentUri from text after rejecting null; the text itself is not parsed or checked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Makes content uris from their text.
 */
public final class ContentUris {
    private ContentUris() {
    }

    public static final ContentUri parse(String value) {
        Preconditions5.checkNotNullParameter(value, "value");
        return new ContentUri(value);
    }
}
