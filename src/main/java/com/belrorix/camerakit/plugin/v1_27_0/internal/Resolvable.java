/*
 * Value object for a resource. It holds a uri, content and cacheKey, passes the uri to
 * ResourceHolder, and defines equality, hashing and text over all three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Resolvable extends ResourceHolder {

    public final AbstractIntBaseAlt uri;
    public final Publisher3 content;
    public final String cacheKey;

    /**
     * @param uri resource uri.
     * @param content resource content.
     * @param cacheKey cache key.
     */
    public Resolvable(final AbstractIntBaseAlt uri, final Publisher3 content, final String cacheKey) {
        super(uri, 0);
        this.uri = uri;
        this.content = content;
        this.cacheKey = cacheKey;
    }

    public final AbstractIntBaseAlt getUri() {
        return uri;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof rejects null and other types; because the class is final, no subclass can
        // make equality one-sided.
        if (!(other instanceof Resolvable)) return false;

        final Resolvable that = (Resolvable) other;

        if (!Preconditions5.areEqual(this.uri, that.uri)) return false;
        if (!Preconditions5.areEqual(this.content, that.content)) return false;
        if (!Preconditions5.areEqual(this.cacheKey, that.cacheKey)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // This combines the three field hashes as (uri*31 + content)*31 + cacheKey, so equal
        // objects hash alike. For example, hashes 1, 2 and 3 give 1*31+2 = 33, then 33*31+3 =
        // 1026.
        int result = uri.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + cacheKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Resolvable(uri=")
                .append(uri)
                .append(", content=")
                .append(content)
                .append(", cacheKey=");
        // appendAndBuild receives the cacheKey and the closing parenthesis to finish the
        // "Resolvable(uri=..., content=..., cacheKey=...)" text.
        return StringBuilderUtils.appendAndBuild(builder, cacheKey, ')');
    }
}
