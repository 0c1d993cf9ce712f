/*
 * Fetches a Typeface from a font provider. loadFont wraps the callback and handler in a
 * TypefaceCallbackDispatcher. It then fetches either synchronously with a timeout or
 * asynchronously, and returns whatever FontProvider returns. LoaderCallback receives either the
 * loaded Typeface or an int failure status. FontFetchResult pairs a status code with FontEntry
 * records. Each FontEntry describes one font by uri, weight, ttc index, italic flag and codepoint.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

public abstract class TypefaceLoader {

    public static Typeface loadFont(
            Context context,
            FontRequest fontRequest,
            int style,
            boolean isBlocking,
            int timeout,
            Handler handler,
            LoaderCallback callback) {
        // The dispatcher is built on both paths, so the callback is always routed through handler
        // in the same way.
        TypefaceCallbackDispatcher dispatcher =
                new TypefaceCallbackDispatcher(callback, handler);
        if (isBlocking) {
            // Only the blocking path passes timeout.
            return FontProvider.fetchBlocking(context, fontRequest, dispatcher, style, timeout);
        } else {
            // The async path ignores timeout and passes null as the fourth argument.
            return FontProvider.fetchAsync(context, fontRequest, style, null, dispatcher);
        }
    }

    /**
     * Subclasses must handle both outcomes: a successful load, and a failure reported as an int
     * status.
     */
    public abstract static class LoaderCallback {
        public abstract void onFontLoaded(Typeface typeface);
        public abstract void onFontRequestFailed(int status);
    }

    public static class FontFetchResult {
        public final int statusCode;
        public final FontEntry[] entries;

        /**
         * Neither this constructor nor of() checks entries, so entries may be null.
         */
        public FontFetchResult(int status, FontEntry[] entries) {
            this.statusCode = status;
            this.entries = entries;
        }

        public static FontFetchResult of(int statusCode, FontEntry[] entries) {
            return new FontFetchResult(statusCode, entries);
        }

        public int getStatusCode() {
            return statusCode;
        }

        public FontEntry[] getEntries() {
            return entries;
        }
    }

    public static class FontEntry {
        public final int codepoint;
        public final int weight;
        public final int ttcIndex;
        public final boolean italic;
        public final Uri uri;

        public FontEntry(Uri uri, int weight, int ttcIndex, boolean italic, int codepoint) {
            // uri is the only argument passed through NullChecks.checkNotNull. The primitive
            // fields are stored exactly as given.
            this.uri = NullChecks.checkNotNull(uri);
            this.weight = weight;
            this.ttcIndex = ttcIndex;
            this.italic = italic;
            this.codepoint = codepoint;
        }

        /**
         * The argument order puts codepoint last, which differs from the order of the field
         * declarations.
         */
        public static FontEntry of(Uri uri, int weight, int ttcIndex, boolean italic, int codepoint) {
            return new FontEntry(uri, weight, ttcIndex, italic, codepoint);
        }

        public Uri getUri() {
            return uri;
        }

        public int getWeight() {
            return weight;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public boolean isItalic() {
            return italic;
        }

        public int getCodepoint() {
            return codepoint;
        }
    }
}
