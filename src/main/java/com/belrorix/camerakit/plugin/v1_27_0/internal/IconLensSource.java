/*
 * A value object pairing a lens id with an icon uri and format, plus an optional validation, file
 * name and options. lensId, uri and format go through the not-null parameter checks; the other
 * three are stored as given. That is why equals and hashCode compare those three with the
 * null-tolerant Objects methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * The content of a lens named by its id uri, in one format, with the validation and file name
 * known for it (either may be null).
 */
public final class IconLensSource extends ArityFunction {
    public final NonBlankText lensId;
    public final IconUri uri;
    public final NamedValue format;
    public final Validation validation;
    public final String name;
    public final FlagHolder options;

    public IconLensSource(NonBlankText lensId, IconUri uri, NamedValue format, Validation validation, String name, FlagHolder options) {
        super(0);
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        Preconditions5.checkNotNullParameter(uri, "uri");
        Preconditions5.checkNotNullParameter(format, "format");
        this.lensId = lensId;
        this.uri = uri;
        this.format = format;
        this.validation = validation;
        this.name = name;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof IconLensSource)) {
            return false;
        }
        IconLensSource other = (IconLensSource) obj;
        return lensId.equals(other.lensId) && uri.equals(other.uri) && format.equals(other.format)
                && Objects.equals(validation, other.validation) && Objects.equals(name, other.name)
                && Objects.equals(options, other.options);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal sources get equal hashes.
        return Objects.hash(lensId, uri, format, validation, name, options);
    }

    @Override
    public final String toString() {
        // validation and options are left out of the text, so two unequal sources can print the
        // same.
        return "IconLensSource(lensId=" + lensId + ", uri=" + uri + ", format=" + format + ", name=" + name + ')';
    }
}
