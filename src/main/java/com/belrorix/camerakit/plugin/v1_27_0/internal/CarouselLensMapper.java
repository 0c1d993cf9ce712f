/*
 * Turns a list of internal lenses into the carousel's filtered and possibly edited list. Each lens
 * is converted to its public form, and a CarouselItemOptions is built from it, seeded with a
 * content description, side and index. The options are handed to the consumer that
 * consumerProvider currently supplies, which may edit them. Disabled items are dropped. Enabled
 * items have their description recorded in lensStore and are copied when their side or index
 * changed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselLensMapper implements FlowFunction {
    public final Function02 consumerProvider;
    public final BinaryFunction2 lensStore;

    public CarouselLensMapper(ConsumerSupplier consumerSupplier, LensDescriptionStore lensDescriptionStore) {
        this.consumerProvider = consumerSupplier;
        this.lensStore = lensDescriptionStore;
    }

    /**
     * An empty list is returned as is. Otherwise a new list is returned that holds only the
     * enabled lenses, in their original order.
     */
    @Override
    public final Object map(Object obj) {
        List list = (List) obj;
        Intrinsics2.checkNotNullParameter(list, "internalLenses");
        if (!list.isEmpty()) {
            // The public lenses are built up front so that each item's options can carry the full
            // carousel list as well as its own entry.
            ArrayList arrayList = new ArrayList(list.size());
            for (Object item : list) {
                arrayList.add(LensMappers.toPublicLens((Lens) item));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = list.iterator();
            int i = 0;
            while (true) {
                Object obj2 = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int i2 = i + 1;
                // Guards the running position against int overflow before it is used as a list
                // index.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Lens lens = (Lens) next;
                LensesComponent.Lens lens2 = (LensesComponent.Lens) arrayList.get(i);
                String name = lens2.getName();
                // A null name gives an empty description. A name "Foo" gives "Foo Lens".
                if (name == null || (name = name.concat(" Lens")) == null) {
                    name = "";
                }
                LensesComponent.Carousel.Side side = lens.leftSide ? LensesComponent.Carousel.Side.LEFT : LensesComponent.Carousel.Side.RIGHT;
                int i3 = lens.index;
                // A stored index of -1 means "use the position". For example, a lens at position 2
                // with index -1 is offered index 2, and one with index 5 is offered 5. The counter
                // is restored from i2 at the end of the loop, so the position count is unaffected.
                if (i3 != -1) {
                    i = i3;
                }
                CarouselItemOptions carouselItemOptions = new CarouselItemOptions(lens2, arrayList, name, side, i);
                // The supplier may return null, in which case the defaults are kept unchanged.
                Consumer consumer = (Consumer) this.consumerProvider.get();
                if (consumer != null) {
                    consumer.accept(carouselItemOptions);
                }
                if (carouselItemOptions.enabled) {
                    this.lensStore.combine(lens2.getId(), carouselItemOptions.contentDescription);
                    if (carouselItemOptions.sideChanged || carouselItemOptions.indexChanged) {
                        boolean z = carouselItemOptions.side == LensesComponent.Carousel.Side.LEFT;
                        // Only the property that was flagged as changed is taken from the options.
                        // The other one keeps the lens's own value.
                        if (!carouselItemOptions.sideChanged) {
                            z = lens.leftSide;
                        }
                        int i4 = lens.index;
                        if (carouselItemOptions.indexChanged) {
                            // The index is clamped so that it never drops below -1. For example,
                            // an edited index of -7 is stored as -1.
                            i4 = Math.max(-1, carouselItemOptions.index);
                        }
                        obj2 = Lens.copy(lens, (String) null, (List) null, (String) null, z, i4, 59391);
                    } else {
                        obj2 = lens;
                    }
                }
                if (obj2 != null) {
                    arrayList2.add(obj2);
                }
                i = i2;
            }
            list = arrayList2;
        }
        return list;
    }
}
