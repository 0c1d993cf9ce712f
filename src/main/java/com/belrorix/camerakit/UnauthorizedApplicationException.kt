package com.belrorix.camerakit

/**
 * Exception that is thrown when the application with required [packageName] and [apiToken] is not authorized to use
 * the library.
 */
public class UnauthorizedApplicationException(
    val applicationId: String,
    val apiToken: String,
    val packageName: String?
) : RuntimeException(
    "The application with API token [$apiToken] and package name [$packageName] is not authorized to use CameraKit"
) {

    /**
     * Fills apiToken with "n/a", which then appears in the exception message.
     */
    internal constructor(applicationId: String, packageName: String?) :
        this(applicationId, "n/a", packageName)

    /**
     * applicationId, message and cause are ignored. Exceptions differing only in applicationId are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnauthorizedApplicationException) return false
        if (apiToken != other.apiToken) return false
        if (packageName != other.packageName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = apiToken.hashCode()
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }
}
