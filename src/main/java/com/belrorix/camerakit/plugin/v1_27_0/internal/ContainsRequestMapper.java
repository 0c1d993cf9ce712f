/*
 * Returns true as soon as an element of the given list has the same id as the stored request;
 * returns false for an empty list or when no id matches.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/** Mapper that verifies a specific {@link LensRequest2} exists in result list. */
public final class ContainsRequestMapper implements ValueMapper2 {
    public final LensRequest2 request;

    public ContainsRequestMapper(LensRequest2 request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object o) {
        List result = (List) o;
        Preconditions5.checkNotNull(result, "result");
        LensRequest2 request = this.request;
        boolean exists = false;
        if (!result.isEmpty()) {
            for (Object abstractRequest : result) {
                // Each element is cast to LensRequest2, so an element of another type throws
                // ClassCastException.
                if (Preconditions5.equal(((LensRequest2) abstractRequest).id, request.id)) {
                    return true;
                }
            }
        }
        return exists;
    }
}
