/*
 * Holds a metadata key's name as given and in lower case, and keeps the lower-case form's US-ASCII
 * bytes ready for writing. Subclasses supply the value conversion. Equality needs both the same
 * lower-case name and the same concrete subclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Name of a metadata (header) entry, with the conversion of its values to and from bytes.
 * Names are lower-cased.
 */
public abstract class Key {
    public final String originalName;
    public final String name;
    public final byte[] bytes;

    public Key(String name, boolean pseudo, Object marshaller) {
        this.originalName = Checks.checkNotNull(name, "name");
        // Locale.ROOT keeps the lower-casing the same under every default locale.
        this.name = name.toLowerCase(Locale.ROOT);
        this.bytes = this.name.getBytes(StandardCharsets.US_ASCII);
    }

    public abstract byte[] toBytes(Serializable value);

    public abstract Object parseBytes(byte[] serialized);

    @Override
    public final boolean equals(Object other) {
        // "Content-Type" and "content-type" keys of one subclass are equal, but keys of different
        // subclasses never are, even with the same name.
        return this == other || other != null && getClass() == other.getClass() && name.equals(((Key) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{name='" + name + "'}";
    }
}
