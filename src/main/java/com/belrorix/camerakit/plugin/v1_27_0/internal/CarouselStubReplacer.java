/*
 * Function applied to a ViewStub. It moves a captured carousel view into the stub's parent at the
 * stub's index and returns the carousel. If the carousel already has that parent, nothing changes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselStubReplacer implements Function {
    public final LensesComponent.Carousel.View carousel;

    public CarouselStubReplacer(LensesComponent.Carousel.View view) {
        super();

        this.carousel = view;
    }

    @Override
    public final Object apply(Object object) {
        ViewStub stub = (ViewStub)object;

        Intrinsics3.checkParameterNotNull(stub, "stub");

        // A stub with no parent, or with a parent that is not a ViewGroup, yields null, and the
        // move below is skipped.
        ViewGroup parent = stub.getParent() instanceof ViewGroup ? (ViewGroup)stub.getParent() : null;
        // Put the carousel where the stub is, keeping the stub right after it.
        if (!Intrinsics3.areEqual(((View)this.carousel).getParent(), parent) && parent != null) {
            // Reached only when the carousel is not already a child of this parent, so applying
            // the function again to the same stub leaves the hierarchy unchanged.
            View carouselView = (View)this.carousel;
            int index = parent.indexOfChild(stub);
            // removeViewInLayout detaches the stub without requesting a layout pass. The addView
            // calls that follow do request one.
            parent.removeViewInLayout(stub);
            parent.addView(carouselView, index, stub.getLayoutParams());
            parent.addView(stub, index);
        }

        return this.carousel;
    }
}
