package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Ordered name-value pairs stored as interleaved byte arrays.
 */
public final class Metadata {

    private static final boolean assertionsDisabled = true;

    public static final Logger logger = Logger.getLogger(Metadata.class.getName());

    public static final SerializableStringConverter EMPTY_CODEC = new SerializableStringConverter();

    /**
     * If the default codec pads, its unpadded form is used, so binary values print without padding
     * characters.
     */
    public static final Base64Codec2 BINARY_MARSHALLER;

    static {
        Base64Codec2 defaultCodec = Base64Codec.DEFAULT_CODEC;
        Base64Codec codec = defaultCodec;
        BINARY_MARSHALLER = (Base64Codec2) (codec.paddingChar != null
                ? defaultCodec.withAlphabet(codec.alphabet) : codec);
    }

    /**
     * Number of name-value pairs. The array uses twice as many slots.
     */
    public int size;

    /**
     * Name bytes of each key, stored at even indexes, and their values, stored at odd indexes.
     */
    public Object[] namesAndValues;

    /**
     * The even elements (0, 2, 4, etc.) are names, and the odd elements (1, 3, 5) are values.
     *
     * <p>The specified byte arrays are retained, not copied.
     *
     * @param serializedValues the interleaved keys and values, in the binary format
     */
    public Metadata(int size, byte[]... serializedValues) {
        this(size, (Object[]) serializedValues);
    }

    /**
     * The array is kept as given, not copied, and size must not exceed half its length.
     */
    public Metadata(int size, Object[] namesAndValues) {
        if (!assertionsDisabled && (namesAndValues.length & 1) != 0) {
            throw new AssertionError("Odd number of key-value pairs " + namesAndValues.length);
        }
        this.size = size;
        this.namesAndValues = namesAndValues;
    }

    /**
     * Returns the number of names and values stored in this metadata.
     */
    public final int keyValueArrayLength() {
        // For example, 3 pairs occupy 6 slots.
        return size * 2;
    }

    /**
     * Removes all values of {@code key}.
     */
    public final void removeKey(Key key) {
        // Compacts in place and keeps the order of the remaining pairs; i2 is the next write
        // position.
        if (size == 0) {
            return;
        }
        int i2 = 0;
        for (int i = 0; i < size; i++) {
            if (!Arrays.equals(key.bytes, (byte[]) namesAndValues[i * 2])) {
                namesAndValues[i2 * 2] = (byte[]) namesAndValues[i * 2];
                Object value = namesAndValues[(i * 2) + 1];
                // An array created from byte[] varargs is replaced by a plain Object[] before values are stored.
                if (namesAndValues instanceof byte[][]) {
                    Object[] newValues = new Object[namesAndValues.length];
                    if (size != 0) {
                        System.arraycopy(namesAndValues, 0, newValues, 0, keyValueArrayLength());
                    }
                    this.namesAndValues = newValues;
                }
                namesAndValues[(i2 * 2) + 1] = value;
                i2++;
            }
        }
        // Clears the freed tail so removed names and values are no longer referenced.
        Arrays.fill(namesAndValues, i2 * 2, keyValueArrayLength(), null);
        size = i2;
    }

    public final void put(Key key, Serializable value) {
        Checks.checkNotNull(key, "key");
        Checks.checkNotNull(value, "value");
        // Grows when nothing is stored or the array is full. The null check covers the no-argument
        // constructor, which leaves the array unset. The first put allocates 8 slots, and a full
        // 8-slot array grows to 16.
        if (keyValueArrayLength() == 0 || keyValueArrayLength() == (namesAndValues == null ? 0 : namesAndValues.length)) {
            Object[] newValues = new Object[Math.max(keyValueArrayLength() * 2, 8)];
            if (size != 0) {
                System.arraycopy(namesAndValues, 0, newValues, 0, keyValueArrayLength());
            }
            this.namesAndValues = newValues;
        }
        this.namesAndValues[size * 2] = key.bytes;
        // Stored serialized; get parses the value back with the same key.
        this.namesAndValues[size * 2 + 1] = key.toBytes(value);
        this.size++;
    }

    /**
     * Returns the last parsed value of the given key, or null if it doesn't exist.
     */
    public final Object get(Key key) {
        // Scans from the end, so the most recently put value of a repeated key wins.
        for (int i = size - 1; i >= 0; i--) {
            if (Arrays.equals(key.bytes, (byte[]) namesAndValues[i * 2])) {
                Object value = namesAndValues[i * 2 + 1];
                // A stored value that is not a byte array makes this throw instead of returning.
                if (!(value instanceof byte[])) {
                    CastGuard.requireNull(value);
                    throw null;
                }
                return key.parseBytes((byte[]) value);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Metadata(");
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                builder.append(',');
            }
            Charset charset = Charsets.DEFAULT;
            String key = new String((byte[]) namesAndValues[i * 2], charset);
            builder.append(key);
            builder.append('=');
            String value;
            // Names ending in -bin print as base64; all other values are decoded as text.
            if (key.endsWith("-bin")) {
                Base64Codec binaryMarshaller = BINARY_MARSHALLER;
                Object valueBinary = namesAndValues[i * 2 + 1];
                if (!(valueBinary instanceof byte[])) {
                    CastGuard.requireNull(valueBinary);
                    throw null;
                }
                value = binaryMarshaller.encode((byte[]) valueBinary);
            } else {
                Object value1 = namesAndValues[i * 2 + 1];
                if (!(value1 instanceof byte[])) {
                    CastGuard.requireNull(value1);
                    throw null;
                }
                value = new String((byte[]) value1, charset);
            }
            builder.append(value);
        }
        builder.append(')');
        return builder.toString();
    }

    public Metadata() {
    }
}
