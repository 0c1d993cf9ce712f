/*
 * Builds Typeface objects with the platform Font and FontFamily builders from three sources: font
 * resource entries, font-provider results opened as read-only file descriptors, or a single font
 * resource. The two family methods load every font they can into one family and apply a style
 * taken from the int flags. A font that fails with IOException is skipped, and a family with no
 * loaded font yields null, as does any other exception. Best-font selection is not supported and
 * throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FontFamilyResolver extends TypefaceCompatBase {
    @Override
    public Typeface createFromFontInfo(final Context context, final FontResourcesParser.FontFamilyFilesEntry b, final Resources resources, final int n) {
        FontFamily build = null;
        try {
            FontFamily.Builder builder = null;
            // FontFamily.Builder needs a first font in its constructor, so the builder is created
            // from the first font that loads and later fonts are added to it.
            for (final FontResourcesParser.FontFileEntry c : b.getEntries()) {
                try {
                    final Font build2 = new Font.Builder(resources, c.getResourceId()).setWeight(c.getWeight()).setSlant(c.isItalic() ? 1 : 0).setTtcIndex(c.getTtcIndex()).setFontVariationSettings(c.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(build2);
                    }
                    else {
                        builder.addFont(build2);
                    }
                }
                catch (IOException ex) {}
            }
            if (builder == null) {
                return null;
            }
            build = builder.build();
            // Bit 0 of n selects weight 700 over 400, and bit 1 selects italic slant. For example,
            // n = 3 gives bold italic and n = 2 gives regular-weight italic.
            return new Typeface.CustomFallbackBuilder(build).setStyle(new FontStyle(((n & 0x1) != 0x0) ? 700 : 400, ((n & 0x2) != 0x0) ? 1 : 0)).build();
        }
        catch (Exception ex2) {
            return null;
        }
    }
    
    @Override
    public Typeface createFromFontFamily(final Context context, final CancellationSignal cancellationSignal, final FontsProvider.FontInfo[] array, final int n) {
        final ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (final FontsProvider.FontInfo b : array) {
                // try-with-resources closes each descriptor once its Font is built or fails.
                try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(b.getUri(), "r", cancellationSignal)) {
                    // A provider URI that yields no descriptor is skipped like a failed font.
                    if (openFileDescriptor == null) {
                        continue;
                    }
                    final Font font = new Font.Builder(openFileDescriptor).setWeight(b.getWeight()).setSlant(b.isItalic() ? 1 : 0).setTtcIndex(b.getTtcIndex()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    }
                    else {
                        builder.addFont(font);
                    }
                }
                catch (IOException ex) {}
            }
            if (builder == null) {
                return null;
            }
            return new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle(((n & 0x1) != 0x0) ? 700 : 400, ((n & 0x2) != 0x0) ? 1 : 0)).build();
        }
        catch (Exception ex2) {
            return null;
        }
    }
    
    @Override
    public Typeface createFromResource(final Context context, final Resources resources, final int n, final String s, final int n2) {
        try {
            final Font build = new Font.Builder(resources, n).build();
            // Unlike the family methods, this one takes the style from the loaded font itself
            // rather than from a flags argument.
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(build).build()).setStyle(build.getStyle()).build();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    @Override
    public FontsProvider.FontInfo findBestFont(final FontsProvider.FontInfo[] array, final int n) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
