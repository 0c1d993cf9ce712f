/*
 * Parses JSON from a stream into an object of the requested type through the wrapped GsonContext,
 * and returns null instead of throwing when parsing fails.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class JsonSerializer {
    public final GsonContext gsonContext;

    public JsonSerializer(GsonContext gsonContext) {
        this.gsonContext = gsonContext;
    }

    public final Object fromJson(InputStream inputStream, Type type) {
        Preconditions5.checkNotNullParameter(inputStream, "json");
        Preconditions5.checkNotNullParameter(type, "");
        Object obj = null;
        try {
            // Decodes with TextCharsets.DEFAULT and does not close the reader here, so the caller
            // still owns the stream.
            obj = this.gsonContext.fromJson(new InputStreamReader(inputStream, TextCharsets.DEFAULT), type);
        } catch (ParsingException | NumberFormatException | StackOverflowError unused) {
            // malformed input yields null
        }
        return obj;
    }
}
