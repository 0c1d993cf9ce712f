/*
 * Turns a carousel item-selected event into a publisher of the action to perform, or into the null
 * supplier when no action applies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselItemSelectedMapper implements ValueMapper2 {
    public static final CarouselItemSelectedMapper INSTANCE = new CarouselItemSelectedMapper();

    @Override
    public final Object apply(Object value) {
        LensesComponent.Carousel.View.Event.ItemSelected itemSelected = (LensesComponent.Carousel.View.Event.ItemSelected) value;
        Preconditions5.checkNotNullParameter(itemSelected, "it");
        LensesComponent.Carousel.View.Item item = itemSelected.getItem();
        String id = item.getId();
        // A non-empty id wins even for an idle item. For example, id "abc" yields a select action
        // wrapping "abc". An empty id on an idle item yields ZeroArgFactory.INSTANCE. Any other
        // empty-id item returns NullSupplier.INSTANCE as is, not wrapped by just.
        boolean nonEmptyId = id.length() > 0;
        AbstractEvaluator action;
        if (nonEmptyId) {
            action = new SelectLensAction(new NonBlankText(id));
        } else if (item instanceof LensesComponent.Carousel.View.Item.Idle) {
            action = ZeroArgFactory.INSTANCE;
        } else {
            return NullSupplier.INSTANCE;
        }
        return Publisher3.just(action);
    }
}
