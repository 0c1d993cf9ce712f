package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A remote asset made from the user's own media that is fetched from its own url.
 */
public final class UserGeneratedV2Asset extends AbstractBaseTask3 {
    public final ContentUri source;

    public UserGeneratedV2Asset(ContentUri source) {
        super(0);
        Preconditions5.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UserGeneratedV2Asset && source.equals(((UserGeneratedV2Asset) other).source));
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return "UserGeneratedV2(source=" + source + ')';
    }
}
