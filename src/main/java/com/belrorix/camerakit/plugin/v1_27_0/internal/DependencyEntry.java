package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A request to fetch one resource (a lens dependency, content or icon source), with the priority
 * it is fetched at and a flag the requester sets.
 */
public final class DependencyEntry {
    public final ArityFunction source;
    public final Priority priority;
    public final boolean flag;

    public DependencyEntry(ArityFunction source, Priority priority, boolean flag) {
        Preconditions5.checkNotNullParameter(source, "source");
        Preconditions5.checkNotNullParameter(priority, "priority");
        this.source = source;
        this.priority = priority;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DependencyEntry)) {
            return false;
        }
        DependencyEntry other = (DependencyEntry) obj;
        return this.source.equals(other.source) && this.priority.equals(other.priority) && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        return (this.source.hashCode() * 31 + this.priority.hashCode()) * 31 + (this.flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DependencyEntry(source=" + this.source + ", priority=" + this.priority + ", flag=" + this.flag + ')';
    }
}
