/*
 * Holds one legal document as an immutable value. Equality and hashing cover all four fields, so
 * two documents with the same type, title, link and server message compare equal, and a default
 * without a link or message differs from a server document of the same type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One document a legal prompt names: its type, the title shown in the prompt text, its link and
 * the server message it came from (null for the built-in defaults).
 */
public final class LegalDocument {
    public final LegalDocumentType type;
    public final String title;
    public final String url;
    public final LiteMessage payload;

    public LegalDocument(LegalDocumentType type, String title, String url, LiteMessage payload) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.payload = payload;
    }

    public final LegalDocumentType getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final LiteMessage getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocument)) {
            return false;
        }
        LegalDocument document = (LegalDocument) other;
        // The type is an enum, so identity comparison is enough; title, url and payload are
        // compared through areEqual.
        return this.type == document.type && Preconditions5.areEqual(this.title, document.title)
                && Preconditions5.areEqual(this.url, document.url) && Preconditions5.areEqual(this.payload, document.payload);
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order type, title, url, payload with multiplier 31, and a null field
        // adds 0. For a default document with no link or message, the hash is ((h(type) * 31 +
        // h(title)) * 31 + 0) * 31 + 0.
        int result = this.type == null ? 0 : this.type.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result * 31 + (this.payload == null ? 0 : this.payload.hashCode());
    }
}
