/*
 * Maps a lens-adjustment Entry to a stream for its lens. It picks a controller for the adjustment
 * parameters, then switches the host's lens stream into a ContextRequest for that lens, merged
 * with an empty result that fires EventConsumer on subscribe. Relay maps are cached per adjustment
 * in the controller's shared appliedRelays map, so later entries for one adjustment reuse the same
 * PublishSubject2 relays.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LensAdjustmentMapper2 implements ValueMapper2 {

    public final LensCoreContext controller;
    public final LensProcessor.Adjustment adjustment;

    public LensAdjustmentMapper2(LensCoreContext controller,
                                 LensProcessor.Adjustment adjustment) {
        this.controller = controller;
        this.adjustment = adjustment;
    }

    @Override
    public final Object apply(Object obj) {
        Entry lensAdjustmentProperties = (Entry) obj;
        Preconditions5.requireParam(lensAdjustmentProperties, "lensAdjustmentProperties");
        Lens lens = lensAdjustmentProperties.lens;
        boolean active = lensAdjustmentProperties.flag;
        Map map = lensAdjustmentProperties.bindings;
        LensProcessor.Adjustment.Controller adjustmentParamsController;
        // With no bindings, the shared default controller is used and no relay map is built or
        // cached.
        if (map.isEmpty()) {
            adjustmentParamsController = LensProcessor.Adjustment.Controller.DefaultController.INSTANCE;
        } else {
            ConcurrentHashMap relays = controller.appliedRelays;
            // Relays are created once per adjustment and shared afterwards.
            Object existing = relays.get(adjustment);
            if (existing == null) {
                Iterable entrySet = map.entrySet();
                // Initial capacity comes from the entry count via MapHelpers.capacity and is never
                // below 16.
                int capacity = MapHelpers.capacity(CollectionUtilsKt.collectionSizeOrDefault(entrySet));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map destination = new LinkedHashMap<>(initialCapacity);
                for (Map.Entry item : (Iterable<Map.Entry>) entrySet) {
                    // Each relay is keyed by the first element of the binding's LensOption value,
                    // cast to String. If two bindings share a name, only the last relay is kept.
                    destination.put((String) ((LensOption) item.getValue()).first, new PublishSubject2());
                }
                // putIfAbsent settles a race between threads: if another thread stored a map
                // first, that map is used and the one built here is dropped.
                existing = relays.putIfAbsent(adjustment, destination);
                if (existing == null) {
                    existing = destination;
                }
            }
            Map relayMap = (Map) existing;
            // ParamsHolder gets the raw bindings plus a resolver over the shared relay map.
            adjustmentParamsController = new ParamsHolder(map, new MapBackedResolver(relayMap));
        }
        // The lens is sent only once the results are subscribed, as a removal is (LensAdjustmentMapper).
        return controller.host.getLensStream().switchMap(new ContextRequest(lens, adjustmentParamsController))
                .mergeWith(EmptyResult.INSTANCE.doOnSubscribe(new EventConsumer(active, controller, lens)));
    }
}
