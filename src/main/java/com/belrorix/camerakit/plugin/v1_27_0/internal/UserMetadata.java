/*
 * Immutable description of one metadata entry: a key, its value type, and a ByteBuffer with a
 * size. The only constructor always sets local and offset to 0. equals, hashCode and toString
 * cover all six fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

public final class UserMetadata {
    public final String key;
    public final ValueType type;
    public final int local;
    public final ByteBuffer buffer;
    public final int offset;
    public final int size;

    /**
     * A null key, type or buffer is rejected; size is taken as given, with no check against the
     * buffer's length.
     */
    public UserMetadata(String key, ValueType type, ByteBuffer buffer, int size) {
        Preconditions3.requireNonNull(key, "key");
        Preconditions3.requireNonNull(type, "type");
        Preconditions3.requireNonNull(buffer, "buffer");
        this.key = key;
        this.type = type;
        this.local = 0;
        this.buffer = buffer;
        this.offset = 0;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMetadata)) {
            return false;
        }
        UserMetadata userMetadata = (UserMetadata) obj;
        if (!Preconditions3.areEqual(this.key, userMetadata.key)) {
            return false;
        }
        if (this.type != userMetadata.type) {
            return false;
        }
        if (this.local != userMetadata.local) {
            return false;
        }
        // ByteBuffer equality compares the remaining content, not identity. Entries whose
        // different buffers hold the same remaining bytes therefore match, and the result can
        // change when a buffer's position moves.
        if (!Preconditions3.areEqual(this.buffer, userMetadata.buffer)) {
            return false;
        }
        if (this.offset != userMetadata.offset) {
            return false;
        }
        if (this.size != userMetadata.size) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses multiplier 31 over the same six fields, key first and size last; the buffer's hash
        // also depends on its remaining content.
        return this.size + ((this.offset + ((this.buffer.hashCode() + ((this.local + ((this.type.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserMetadata(key=");
        sb.append(this.key);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", local=");
        sb.append(this.local);
        sb.append(", buffer=");
        sb.append(this.buffer);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }
}
