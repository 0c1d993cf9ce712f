/*
 * Takes a pair of the current carousel view model and an appearance update, and returns the
 * carousel model to show next. With a custom style, a visible model is cut down to its selected
 * item. With a hidden style, or with a custom style on a model that is not visible, the result is
 * the Hidden singleton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselModelMapper2 implements ValueMapper2 {
    public final CarouselViewModelTransformerProvider carousel;

    public CarouselModelMapper2(CarouselViewModelTransformerProvider carouselController) {
        this.carousel = carouselController;
    }

    /**
     * A CustomAppearanceStyle on a Visible model narrows it to the selected item. A HiddenAppearanceStyle, or a
     * CustomAppearanceStyle on a non-Visible model, gives Hidden. Any other event passes the model
     * through.
     */
    @Override
    public final Object apply(Object obj) {
        LensOption pair = (LensOption) obj;
        LensesComponent.Carousel.View.Model.Visible model = null;
        LensesComponent.Carousel.View.Item item = null;
        // The pair itself must not be null; the check throws before either component is read.
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        LensesComponent.Carousel.View.Model model2 = (LensesComponent.Carousel.View.Model) pair.first;
        AppearanceStyle modelUpdate = (AppearanceStyle) pair.second;
        if (modelUpdate instanceof CustomAppearanceStyle) {
            if (model2 instanceof LensesComponent.Carousel.View.Model.Visible) {
                model = (LensesComponent.Carousel.View.Model.Visible) model2;
            }
            // A custom style on a model that is not Visible skips this block and falls through to
            // the Hidden result at the end.
            if (model != null) {
                List<LensesComponent.Carousel.View.Item> items = model.getItems();
                int selectedItemPosition = model.getSelectedItemPosition();
                // A position below 0 or at or past the end leaves item null. For example, position
                // 3 in a list of three items leaves it null.
                if (selectedItemPosition >= 0 && items.size() > selectedItemPosition) {
                    item = items.get(selectedItemPosition);
                }
                // keep only the currently selected item
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    // Matching uses reference identity. With items [A, B, C] and position 1 the
                    // result is [B]. If the same object appears twice, both copies are kept.
                    if ((LensesComponent.Carousel.View.Item) next2 == item) {
                        arrayList2.add(next2);
                    }
                }
                // The selected position is 0 because the selected item, when found, is the first
                // entry of the new list.
                return new LensesComponent.Carousel.View.Model.Visible(arrayList2, 0, false);
            }
        } else if (!(modelUpdate instanceof HiddenAppearanceStyle)) {
            // Any update that is neither custom nor hidden returns the incoming model unchanged.
            return model2;
        }
        return LensesComponent.Carousel.View.Model.Hidden.INSTANCE;
    }
}
