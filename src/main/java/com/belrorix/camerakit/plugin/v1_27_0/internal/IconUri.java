/*
 * A value type for an icon uri known only by its id string. Equality, hash and text all come from
 * id alone, and a null id is refused at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A uri that names a lens icon resource by its id.
 */
public final class IconUri extends AbstractIntBaseAlt {
    public final String id;

    public IconUri(String id) {
        super(0);
        Preconditions5.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IconUri && this.id.equals(((IconUri) obj).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "IconUri(id=" + this.id + ')';
    }
}
