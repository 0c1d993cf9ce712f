/*
 * Maps each incoming lens action to a query-state object built from the three lists given at
 * construction, which are held by reference and read on every call. A NamedPresenter action
 * becomes Deactivated with its tag. A ZeroArgFactory action, or a SelectLensAction whose lensId
 * matches no favorite, yields IdleState2 with items and labels. A matching SelectLensAction yields
 * DefaultLensConfig, and an ArityLambdaSingleton2 action preselects the first favorite, both on
 * the front camera. Any other action type throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionToQueryMapper implements ValueMapper2 {
    public final List items;
    public final List labels;
    public final List favorites;

    public ActionToQueryMapper(List list, List list2, List list3) {
        this.items = list;
        this.labels = list2;
        this.favorites = list3;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractLensBase3 action = (AbstractLensBase3) obj;
        Preconditions5.checkNotNullParameter(action, "action");
        if (action instanceof NamedPresenter) {
            return new Deactivated(((NamedPresenter) action).tag);
        } else if (action instanceof ZeroArgFactory) {
            return new IdleState2(this.items, labels, 4);
        } else {
            if (action instanceof SelectLensAction) {
                Iterable iterable = this.favorites;
                // An empty Collection skips the scan, while a non-Collection Iterable is always
                // iterated.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Preconditions5.areEqual(((Lens) it.next()).id, ((SelectLensAction) action).lensId)) {
                            NonBlankText lensId = ((SelectLensAction) action).lensId;
                            return new DefaultLensConfig(lensId, this.items, labels, CameraFacing.FRONT);
                        }
                    }
                }
                // Reached when favorites is empty or no favorite id equals lensId, e.g. favorite
                // ids a and b with lensId c.
                return new IdleState2(this.items, labels, 4);
            } else if (action instanceof ArityLambdaSingleton2) {
                // With no favorite to preselect, the result is IdleState2(null, null, 7) rather
                // than one carrying items and labels.
                if (this.favorites.isEmpty()) {
                    return new IdleState2(null, null, 7);
                }
                NonBlankText lensId = ((Lens) CollectionsHelper.first(this.favorites)).id;
                return new PreselectedLensConfig(lensId, this.items, labels, CameraFacing.FRONT);
            } else {
                throw new UnhandledStateException();
            }
        }
    }
}
