package com.belrorix.camerakit

/**
 * A version representation used to disambiguate a [major.minor.patch] version format and to indicate
 * whether a version is newer than the other with precedence [major] > [minor] > [patch] > [qualifier].
 *
 * @property major Simple major API change up trigger.
 * @property minor New feature up trigger.
 * @property patch Bug fix up trigger.
 * @property qualifier Arbitrary qualifier.
 */
class Version @JvmOverloads constructor(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val qualifier: String? = null
) : Comparable<Version> {
    init {
        // Components are never negative, so the subtractions in compareTo cannot overflow.
        require(major >= 0 && minor >= 0 && patch >= 0) {
            "Version components must be equal or greater than 0: $major.$minor.$patch"
        }
    }

    override fun compareTo(other: Version): Int =
        when {
            // The difference is returned as is, e.g. 1.2.3 against 1.4.0 gives 2 - 4 = -2.
            major != other.major -> major - other.major
            minor != other.minor -> minor - other.minor
            patch != other.patch -> patch - other.patch
            // With equal numbers, a missing qualifier ranks above any qualifier, and a qualifier
            // starting with "-" ranks below one that does not.
            qualifier == null && other.qualifier == null -> 0
            qualifier == null -> 1
            other.qualifier == null -> -1
            else -> {
                val queryHasNegation = qualifier.startsWith("-")
                val otherHasNegation = other.qualifier.startsWith("-")
                when {
                    // Two "-" qualifiers compare lexicographically, while two qualifiers without
                    // "-" compare as 0.
                    queryHasNegation && otherHasNegation -> qualifier.compareTo(other.qualifier)
                    queryHasNegation -> -1
                    otherHasNegation -> 1
                    else -> 0
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Version
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        if (qualifier != other.qualifier) return false
        return true
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + (qualifier?.hashCode() ?: 0)
        return result
    }

    /**
     * The qualifier is appended with no separator, e.g. Version(1, 2, 3, "-rc") prints "1.2.3-rc".
     */
    override fun toString(): String = "$major.$minor.$patch${qualifier ?: ""}"

    companion object
}
