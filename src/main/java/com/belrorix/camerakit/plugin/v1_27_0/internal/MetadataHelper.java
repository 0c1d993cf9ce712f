/*
 * Converts header metadata held as alternating key and value byte arrays, with the key at each
 * even index. Binary values are those whose key ends in "-bin". serialize copies the pairs into a
 * flat array, encodes binary values with UriSegmentParser.defaultSettings, drops non-binary pairs
 * holding bytes outside printable ASCII, and compacts the result. splitBinaryValues Base64-decodes
 * each binary value in a received array and splits comma-joined values into separate pairs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

public abstract class MetadataHelper {
    /**
     * Keys ending with these bytes carry binary values.
     */
    public static final byte[] BINARY_HEADER_SUFFIX = "-bin".getBytes(TextCharsets.ASCII);
    public static final Logger LOGGER = Logger.getLogger(MetadataHelper.class.getName());

    public static byte[][] serialize(Metadata metadata) {
        int ascii;
        Charset charset = UriSegmentParser.ASCII_CHARSET;
        int count = metadata.keyValueArrayLength();
        byte[][] serialized = new byte[count][];
        Object[] namesAndValues = metadata.namesAndValues;
        // When the stored entries are already a byte[][], the pairs are copied in bulk; otherwise
        // each key and value is copied pair by pair.
        if (namesAndValues instanceof byte[][]) {
            System.arraycopy(namesAndValues, 0, serialized, 0, metadata.keyValueArrayLength());
        } else {
            for (int i = 0; i < metadata.size; i++) {
                int keyIndex = i * 2;
                Object[] entries = metadata.namesAndValues;
                serialized[keyIndex] = (byte[]) entries[keyIndex];
                int valueIndex = keyIndex + 1;
                Object value = entries[valueIndex];
                if (value instanceof byte[]) {
                    serialized[valueIndex] = (byte[]) value;
                } else {
                    CastGuard.requireNull(value);
                    throw null;
                }
            }
        }
        // dest trails src and rewrites kept pairs in place; with three pairs and the second
        // dropped, the third moves to indices 2 and 3 and dest ends at 4.
        int dest = 0;
        for (int src = 0; src < count; src += 2) {
            byte[] key = serialized[src];
            byte[] value = serialized[src + 1];
            if (!endsWith(key, BINARY_HEADER_SUFFIX)) {
                int length = value.length;
                // Looks for a byte outside 32..126. Bytes of 128 and above are negative in Java,
                // so the b < 32 test rejects them too.
                int i = 0;
                while (true) {
                    if (i >= length) {
                        ascii = 1;
                        break;
                    }
                    byte b = value[i];
                    if (b < 32 || b > 126) {
                        ascii = 0;
                        break;
                    }
                    i++;
                }
                // An invalid pair is logged and skipped, not written, so the output shrinks by
                // two.
                if (ascii == 0) {
                    String keyName = new String(key, TextCharsets.ASCII);
                    LOGGER.warning("Metadata key=" + keyName + ", value=" + Arrays.toString(value) + " contains invalid ASCII characters");
                    continue;
                }
                serialized[dest] = key;
                serialized[dest + 1] = value;
                dest += 2;
            } else {
                serialized[dest] = key;
                // Binary values are always kept, replaced by the ASCII bytes of their encoded
                // text.
                serialized[dest + 1] = UriSegmentParser.defaultSettings.encode(value).getBytes(TextCharsets.ASCII);
                dest += 2;
            }
        }
        // Trims only if something was dropped; count 6 with dest 4 returns a 4-element copy.
        return dest == count ? serialized : Arrays.copyOfRange(serialized, 0, dest);
    }

    /**
     * Decodes binary values in place while none contains a comma, returning the same array. At the
     * first binary value with a comma, it rebuilds the whole array into a list and splits every
     * binary value from there on at its commas.
     */
    public static byte[][] splitBinaryValues(byte[][] headers) {
        int i = 0;
        while (true) {
            if (i >= headers.length) {
                break;
            }
            byte[] key = headers[i];
            int valueIndex = i + 1;
            byte[] value = headers[valueIndex];
            if (!endsWith(key, BINARY_HEADER_SUFFIX)) {
                i = valueIndex + 1;
            } else {
                boolean noComma = false;
                int j = 0;
                while (true) {
                    if (j >= value.length) {
                        noComma = true;
                        break;
                    } else if (value[j] == 44) {
                        break;
                    } else {
                        j++;
                    }
                }
                // A comma (44) joins several binary values; each one becomes its own entry.
                if (!noComma) {
                    // Pairs before i are copied as they are, because earlier passes already
                    // decoded them in place.
                    ArrayList list = new ArrayList(headers.length + 10);
                    for (int k = 0; k < i; k++) {
                        list.add(headers[k]);
                    }
                    while (i < headers.length) {
                        byte[] entryKey = headers[i];
                        byte[] entryValue = headers[i + 1];
                        if (!endsWith(entryKey, BINARY_HEADER_SUFFIX)) {
                            list.add(entryKey);
                            list.add(entryValue);
                        } else {
                            int start = 0;
                            // end runs one past the last byte so the final segment is flushed too.
                            // For a 9-byte value with a comma at index 4, the segments are bytes 0
                            // to 3 and 5 to 8, giving two pairs with the same key.
                            for (int end = 0; end <= entryValue.length; end++) {
                                if (end == entryValue.length || entryValue[end] == 44) {
                                    byte[] decoded = Base64Codec.BASE64.decode(new String(entryValue, start, end - start, TextCharsets.ASCII));
                                    list.add(entryKey);
                                    list.add(decoded);
                                    start = end + 1;
                                }
                            }
                        }
                        i += 2;
                    }
                    return (byte[][]) list.toArray(new byte[0][]);
                }
                // With no comma, the single value is decoded and written back into the input
                // array, so the caller's array is changed.
                headers[valueIndex] = Base64Codec.BASE64.decode(new String(value, TextCharsets.ASCII));
                i = valueIndex + 1;
            }
        }
        return headers;
    }

    /**
     * Data shorter than the suffix gives false, and an empty suffix matches any data.
     */
    public static boolean endsWith(byte[] data, byte[] suffix) {
        int start = data.length - suffix.length;
        if (start < 0) {
            return false;
        }
        for (int i = start; i < data.length; i++) {
            if (data[i] != suffix[i - start]) {
                return false;
            }
        }
        return true;
    }
}
