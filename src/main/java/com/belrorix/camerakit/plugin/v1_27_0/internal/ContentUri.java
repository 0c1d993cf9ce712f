/*
 * Wraps the text of a lens content uri; equality, hash and string form all come from that text
 * alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The uri of a piece of lens content, kept as its text.
 */
public final class ContentUri extends AbstractIntBaseAlt {
    public final String value;

    public ContentUri(String value) {
        super(0);
        Preconditions5.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String asString() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two uris with the same text are equal, which matches hashCode below.
        return this == obj || (obj instanceof ContentUri && this.value.equals(((ContentUri) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
