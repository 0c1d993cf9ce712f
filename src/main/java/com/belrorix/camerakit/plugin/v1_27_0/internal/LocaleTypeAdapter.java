/*
 * Converts a Locale to and from a JSON string. write emits Locale.toString() or JSON null, and
 * read splits the string on underscores into at most three parts: language, country and variant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;
import java.util.StringTokenizer;

public final class LocaleTypeAdapter extends ValueCodec {

    @Override
    public final void write(final JsonWriter jsonWriter, final Object obj) {
        Locale locale = (Locale) obj;
        jsonWriter.value(locale == null ? null : locale.toString());
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        Locale locale = null;
        String nextToken = null;
        String nextToken2 = null;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else {
            // For "en_US" the tokens are en and US, giving new Locale("en", "US"); "en" alone
            // gives new Locale("en"). StringTokenizer skips empty tokens, so "en__X" yields en and
            // X, and any token past the third is ignored.
            StringTokenizer stringTokenizer = new StringTokenizer(jsonReader.nextString(), "_");
            String nextToken3 = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
            if (stringTokenizer.hasMoreElements()) {
                nextToken = stringTokenizer.nextToken();
            }
            if (stringTokenizer.hasMoreElements()) {
                nextToken2 = stringTokenizer.nextToken();
            }
            if (nextToken == null && nextToken2 == null) {
                // An empty string yields no tokens, so nextToken3 is null and the Locale
                // constructor throws NullPointerException.
                locale = new Locale(nextToken3);
            } else if (nextToken2 == null) {
                locale = new Locale(nextToken3, nextToken);
            } else {
                locale = new Locale(nextToken3, nextToken, nextToken2);
            }
        }
        return locale;
    }
}
