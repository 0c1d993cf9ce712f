/*
 * Holds a resolved source's location, a single-file flag and the disposable that owns its
 * resources. Disposal and its status are delegated to that disposable, while equality, hashing and
 * text output cover all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Response implements Disposable2, ResolvedSource {
    public final boolean isSingleFile;
    public final Disposable2 disposable;
    public final AbstractIntBaseAlt uri;

    public Response(AbstractIntBaseAlt uri2, boolean z, Disposable2 disposable) {
        // Both references are checked here, so later delegation and hashing never see null.
        Intrinsics2.checkNotNullParameter(uri2, "uri");
        Intrinsics2.checkNotNullParameter(disposable, "disposable");
        this.uri = uri2;
        this.isSingleFile = z;
        this.disposable = disposable;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Response)) {
            return false;
        }
        Response response = (Response) obj;
        // Two responses with the same uri and flag but different disposables are not equal.
        if (Intrinsics2.areEqual(this.uri, response.uri) && this.isSingleFile == response.isSingleFile && Intrinsics2.areEqual(this.disposable, response.disposable)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines with the 31 multiplier: the flag adds 1 when true and 0 when false, giving
        // ((uriHash*31)+flag)*31+disposableHash.
        int hashCode = this.uri.hashCode() * 31;
        boolean z = this.isSingleFile;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return ((hashCode + i) * 31) + this.disposable.hashCode();
    }

    public final String toString() {
        AbstractIntBaseAlt uri2 = this.uri;
        boolean z = this.isSingleFile;
        Disposable2 disposable = this.disposable;
        return "Response(uri=" + uri2 + ", isSingleFile=" + z + ", disposable=" + disposable + ")";
    }
}
