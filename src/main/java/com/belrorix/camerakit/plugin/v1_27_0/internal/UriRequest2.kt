/*
 * Holds one lens-originated request: ids, target uri, method, content type, payload bytes,
 * metadata and two flags. All fields are read-only public JVM fields, and equality, hashing and
 * toString treat the data array by content rather than by identity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal class UriRequest2(
    @JvmField val id: NonBlankText,
    @JvmField val lensId: NonBlankText,
    @JvmField val uri: String,
    @JvmField val data: ByteArray,
    @JvmField val method: String,
    @JvmField val contentType: String,
    @JvmField val metadata: Map<String, Any?>,
    @JvmField val isUnary: Boolean,
    @JvmField val hasRequestedCancellation: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UriRequest2

        if (id != other.id) return false
        if (lensId != other.lensId) return false
        if (uri != other.uri) return false
        // contentEquals compares bytes, so two requests whose separate arrays hold the same
        // payload are equal.
        if (!data.contentEquals(other.data)) return false
        if (method != other.method) return false
        if (contentType != other.contentType) return false
        if (metadata != other.metadata) return false
        if (isUnary != other.isUnary) return false
        if (hasRequestedCancellation != other.hasRequestedCancellation) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31; data uses
        // contentHashCode to match contentEquals above.
        var result = id.text.hashCode()
        result = 31 * result + lensId.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + isUnary.hashCode()
        result = 31 * result + hasRequestedCancellation.hashCode()
        return result
    }

    /**
     * contentToString prints the payload bytes as a list such as [1, 2, 3] instead of an array
     * reference.
     */
    override fun toString(): String =
        "Request(id=$id, lensId=$lensId, uri=$uri, data=${data.contentToString()}, method=$method, " +
                "contentType=$contentType, metadata=$metadata, isUnary=$isUnary, " +
                "hasRequestedCancellation=$hasRequestedCancellation)"
}
