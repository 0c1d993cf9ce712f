/*
 * Given the list of applied lens requests, removes from the stateHolder's lens catalog the owners
 * of added items whose ids were not among those applied, and returns a unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class LensUpdateMapper extends FunctionBase implements ValueMapper4 {
    public final List addedItems;
    public final LensTransformer stateHolder;

    public LensUpdateMapper(final LensTransformer stateHolder, final ArrayList addedItems) {
        super(1);
        this.stateHolder = stateHolder;
        this.addedItems = addedItems;
    }

    @Override
    public final Object map(Object value) {
        Iterable applied = (List) value;
        Preconditions5.checkNotNull(applied, "applied");
        LensTransformer stateHolder = this.stateHolder;
        Iterable addedItems = this.addedItems;
        LensCatalog catalogEnvironment = stateHolder.lensCore;
        ArrayList addedOwners = new ArrayList(CollectionUtils.collectionSizeOrDefault(addedItems));

        for (Dispatcher item : (Iterable<Dispatcher>) addedItems) {
            addedOwners.add(item.owner);
        }

        // Applied ids go into a HashSet so each owner's membership test is a hash lookup.
        HashSet loadedIdentifiers = new HashSet();

        for (LensRequest2 it : (Iterable<LensRequest2>) applied) {
            loadedIdentifiers.add(it.id);
        }

        // Example: added owners [a, b, c] and applied ids {a, c} give [b] for removeLenses; if
        // every owner was applied, the list passed is empty.
        catalogEnvironment.removeLenses(CollectionUtils2.minus(addedOwners, loadedIdentifiers));
        return UnitValue2.INSTANCE;
    }
}
