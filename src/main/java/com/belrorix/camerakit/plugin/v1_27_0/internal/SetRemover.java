/*
 * On each response, copies targets into a new insertion-ordered set, leaving out the first element
 * equal to the response, then disposes every element of that copy. Because targets is a set, at
 * most one element is left out, and targets itself is never modified. Example: with targets {a, b,
 * c} and response b, a and c are disposed and b is not.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetRemover implements Sink2 {

    public final Set targets;

    public SetRemover(Set set) {
        targets = set;
    }

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
        Intrinsics2.checkNotNullParameter(response, "it");
        Set targets = this.targets;
        Intrinsics2.checkNotNullParameter(targets, "<this>");
        // Sized from targets.size() so the copy need not grow while it fills.
        Collection destination = new LinkedHashSet(CollectionSizing.mapCapacity(targets.size()));
        boolean matched = false;
        // copies every element except the first one equal to the response
        for (Object element : targets) {
            boolean shouldCollect = true;
            if (!matched && Intrinsics2.areEqual(element, response)) {
                shouldCollect = false;
                matched = true;
            }
            if (!shouldCollect) continue;
            destination.add(element);
        }
        Set removedTargets = (Set) destination;

        // Disposes every remaining element, but never the matched one. Elements must be
        // Disposable2.
        for (Object element : removedTargets) {
            ((Disposable2) element).dispose();
        }
    }
}
