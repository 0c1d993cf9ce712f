/*
 * Value pair of a non-blank string and a ValidationSource, with equality, hashing and text form
 * based on both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Validation {
    public final String value;
    public final ValidationSource source;

    public Validation(String value, ValidationSource source) {
        this.value = value;
        this.source = source;
        // A null, empty or blank value, as judged by StringUtils.isNullOrBlank, throws
        // IllegalArgumentException. The fields are assigned first, but the object is never
        // returned when the check fails.
        if (!(!StringUtils.isNullOrBlank(value))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (!(obj instanceof Validation)) {
                return false;
            } else {
                Validation var2 = (Validation)obj;
                if (!Preconditions5.areEqual(this.value, var2.value)) {
                    return false;
                } else {
                    // Sources are compared by reference, not with equals.
                    return this.source == var2.source;
                }
            }
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // Hash is the value's hash times 31 plus the source's hash, so objects equal under equals
        // also hash equal.
        return this.value.hashCode() * 31 + this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "Validation(value='" + this.value + "', source=" + this.source + ")";
    }



}
