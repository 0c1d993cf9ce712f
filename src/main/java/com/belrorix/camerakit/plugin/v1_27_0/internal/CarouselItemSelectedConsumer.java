/*
 * Turns a carousel item-selected event into a download request for the selected item's id with an
 * empty list, and passes that request to the owner's download-priority consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselItemSelectedConsumer implements Sink2 {
    public final ConsumerBuilderFactory owner;

    public CarouselItemSelectedConsumer(ConsumerBuilderFactory owner) {

        this.owner = owner;
    }

    @Override
    public final void accept(Object itemSelected) {
        // The cast fails for any event of another type.
        LensesComponent.Carousel.View.Event.ItemSelected selection = (LensesComponent.Carousel.View.Event.ItemSelected) itemSelected;
        Preconditions5.checkNotNull(selection, "");

        owner.downloadPriorityConsumer.accept(
                new DownloadRequest(
                        new NonBlankText(selection.getItem().getId()),
                        EmptyList.INSTANCE));
    }
}
