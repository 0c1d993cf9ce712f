/*
 * Value type that names a custom source by a non-null string and carries a remote flag. The only
 * constructor sets remote to true. equals and hashCode cover both fields, so in practice two
 * instances match exactly when their names match.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CustomSource implements Labeled {
    public final String sourceName;
    public final boolean remote;

    public CustomSource(String sourceName) {
        Intrinsics2.checkNotNullParameter(sourceName, "sourceName");
        this.sourceName = sourceName;
        this.remote = true;
    }

    @Override
    public final String getName() {
        return this.sourceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSource)) {
            return false;
        }
        CustomSource customSource = (CustomSource) obj;
        if (!Intrinsics2.areEqual(this.sourceName, customSource.sourceName)) {
            return false;
        }
        return this.remote == customSource.remote;
    }

    @Override
    public final int hashCode() {
        // Example: sourceName "ab" hashes to 3105, which times 31 is 96255, and adding 1 for
        // remote gives 96256.
        int hashCode = this.sourceName.hashCode() * 31;
        return hashCode + (this.remote ? 1 : 0);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("Custom(sourceName=").append(this.sourceName).append(", remote="), this.remote, ')');
    }
}
