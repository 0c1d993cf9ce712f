/*
 * Base for building Typeface objects from font sources. Resources and streams are copied into a
 * temporary file and loaded from it, while font-info and font-family sources are left to
 * subclasses. findBestMatch picks the array entry closest to a requested style, reading weight and
 * italic through a FontSelector. findBestFont applies it to FontsContractHelper.FontEntry arrays.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceCompatBase {

    public ConcurrentHashMap typefaceCache = new ConcurrentHashMap<>();

    /**
     * Lets findBestMatch read weight and italic from any element type; implementations cast the
     * Object back to their own type.
     */
    public interface FontSelector {
        int getWeight(Object obj);

        boolean isItalic(Object obj);
    }

    public Typeface createFromResource(Context context, Resources rsrc, int id,
            String path, int style) {
        // If no temp file is returned, the method gives up with null before copying anything.
        File tmpFile = TypefaceFileUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceFileUtils.copyResourceToFile(tmpFile, rsrc, id)) {
                return null;
            }
            // A failed copy and any RuntimeException from loading both end in null rather than an
            // exception. Once a temp file was obtained, the finally block deletes it on every
            // path, including those returns.
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromStream(Context context, InputStream is) {
        // Same temp-file steps and null results as createFromResource, copying from the stream
        // instead of a resource.
        File tmpFile = TypefaceFileUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceFileUtils.copyStreamToFile(tmpFile, is)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public abstract Typeface createFromFontInfo(Context context, FontResourcesParserHelper.FamilyEntry fontInfo,
            Resources resources, int style);

    public abstract Typeface createFromFontFamily(Context context,
            CancellationSignal cancellationSignal, FontsContractHelper.FontEntry[] fonts, int style);

    public static <T> T findBestMatch(T[] fonts, int style,
            FontSelector selector) {
        // Bit 1 of style asks for bold and bit 2 for italic, as with Typeface.BOLD and
        // Typeface.ITALIC. Bold targets weight 700, otherwise 400.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so italic only
            // separates fonts at the same weight distance. Example: for style 3 (target 700,
            // italic), a 700 upright font scores 1 and a 600 italic font scores 200, so the
            // upright one wins.
            int currentScore = (Math.abs(selector.getWeight((Object) font) - targetWeight) * 2) + (selector.isItalic((Object) font) == targetItalic ? 0 : 1);
            // The comparison is strictly greater, so on equal scores the earlier entry is kept. An
            // empty array returns null.
            if (best == null || bestScore > currentScore) {
                best = font;
                bestScore = currentScore;
            }
        }
        return best;
    }

    public FontsContractHelper.FontEntry findBestFont(FontsContractHelper.FontEntry[] fonts, int style) {
        // Adapts FontEntry's own weight and italic getters to FontSelector. The result is cast
        // back to FontEntry, which is what the array holds.
        return (FontsContractHelper.FontEntry) findBestMatch(fonts, style, new FontSelector() {
            @Override
            public int getWeight(Object obj) {
                return getEntryWeight((FontsContractHelper.FontEntry) obj);
            }

            @Override
            public boolean isItalic(Object obj) {
                return isEntryItalic((FontsContractHelper.FontEntry) obj);
            }

            public int getEntryWeight(FontsContractHelper.FontEntry entry) {
                return entry.getWeight();
            }

            public boolean isEntryItalic(FontsContractHelper.FontEntry entry) {
                return entry.isItalic();
            }
        });
    }
}
