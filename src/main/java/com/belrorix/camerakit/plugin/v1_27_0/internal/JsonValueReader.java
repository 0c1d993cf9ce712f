package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Reads a JSON value into plain Java objects.
 *
 * <p>Each JSON type is converted to a Java type:
 * <ul>
 *   <li>object is converted to an unmodifiable {@code Map<String, Object>}</li>
 *   <li>array is converted to an unmodifiable {@code List<Object>}</li>
 *   <li>string is converted to String</li>
 *   <li>null is converted to {@code null}</li>
 * </ul>
 */
public abstract class JsonValueReader {
    public static final Logger LOGGER = Logger.getLogger(JsonValueReader.class.getName());

    /**
     * Returns the next JSON value from the reader as a Java object.
     *
     * @throws IllegalStateException    on an unexpected token.
     */
    public static Object readJsonValue(JsonReader reader) {
        // Fails fast when no value remains, rather than peeking past the end.
        Checks.check("unexpected end of JSON", reader.hasNext());
        Object result;

        JsonToken peek = reader.peek();
        // Nesting is handled by recursion, so each level of nesting in the input adds one stack
        // frame.
        switch (peek) {
            case BEGIN_ARRAY:
                reader.beginArray();
                List<Object> list = new ArrayList<>();
                while (reader.hasNext()) {
                    list.add(readJsonValue(reader));
                }
                // hasNext() returning false only means the container ended; this confirms the
                // closing token matches the opening one.
                boolean checkArray = reader.peek() == JsonToken.END_ARRAY;
                Checks.check("Bad token: " + reader.getPath(), checkArray);
                reader.endArray();
                result = Collections.unmodifiableList(list);
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                // LinkedHashMap keeps key order. A repeated key keeps its first position but takes
                // the last value.
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    Object value = readJsonValue(reader);
                    map.put(name, value);
                }
                boolean checkObject = reader.peek() == JsonToken.END_OBJECT;
                Checks.check("Bad token: " + reader.getPath(), checkObject);
                reader.endObject();
                result = Collections.unmodifiableMap(map);
                break;
            case STRING:
                result = reader.nextString();
                break;
            case NUMBER:
                result = reader.nextDouble();
                break;
            case BOOLEAN:
                result = reader.nextBoolean();
                break;
            case NULL:
                reader.nextNull();
                result = null;
                break;
            // Any other token, such as a stray closing bracket or a name, is rejected along with
            // its location.
            default:
                throw new IllegalStateException("Bad token: " + reader.getPath());
        }

        return result;
    }
}
