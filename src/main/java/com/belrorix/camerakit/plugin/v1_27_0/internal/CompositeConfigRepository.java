/*
 * Joins a non-empty set of FrameSource repositories into one. open and read call every member in
 * the set's iteration order and wrap the results in a fallback repository or a composite reader.
 * Each member is opened with LegacyMarker.INSTANCE, and the caller's fallback policy goes only to
 * the combined repository.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Set;

public final class CompositeConfigRepository implements FrameSource {

    public final Set repositories;

    public CompositeConfigRepository(Set set) {
        this.repositories = set;
        // An empty set is rejected at construction, so the combined repository and reader always
        // have at least one member.
        if (!(!set.isEmpty())) {
            throw new IllegalArgumentException("Provided configurationRepositories must be non-empty".toString());
        }
    }

    @Override
    public TypedValueSource open(AbstractBaseRequest abstractBaseRequest) {
        Intrinsics2.checkNotNullParameter(abstractBaseRequest, "fallbackPolicy");
        Set<FrameSource> set = this.repositories;
        // Sized from the set up front.
        ArrayList<TypedValueSource> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(set));
        for (FrameSource frameSource : set) {
            arrayList.add(frameSource.open(LegacyMarker.INSTANCE));
        }
        return new FallbackConfigurationRepository(this, arrayList, abstractBaseRequest);
    }

    @Override
    public ValueReader2 read() {
        Set<FrameSource> set = this.repositories;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(set));
        for (FrameSource frameSource : set) {
            arrayList.add(frameSource.read());
        }
        return new CompositeValueReader(this, arrayList);
    }
}
