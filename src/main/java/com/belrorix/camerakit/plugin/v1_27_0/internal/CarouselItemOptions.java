/*
 * Mutable options for one lens carousel entry: the lens, its list of lenses, an enabled flag, a
 * content description, a side and an index. The side and index setters record in sideChanged and
 * indexChanged whether a value actually changed, so a reader of these options can tell which ones
 * were edited. moveToLeft and moveToRight delegate to the interface's default implementations,
 * which receive this object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.List;

public final class CarouselItemOptions implements LensesComponent.Carousel.ItemOptions {
    public String contentDescription;
    public boolean enabled;
    public int index;
    /**
     * Becomes true once setIndex receives a value that differs from the current one; nothing here
     * resets it.
     */
    public boolean indexChanged;
    public final LensesComponent.Lens lens;
    public final List<LensesComponent.Lens> lenses;
    public LensesComponent.Carousel.Side side;
    /**
     * Becomes true once setSide receives a different side; nothing here resets it.
     */
    public boolean sideChanged;

    /**
     * Items start enabled and unchanged; only side is null-checked here, so lens, list and
     * description may be null on construction.
     */
    public CarouselItemOptions(LensesComponent.Lens lens, ArrayList list, String str, LensesComponent.Carousel.Side side, int index) {
        Intrinsics2.checkNotNullParameter(side, "side");
        this.lens = lens;
        this.lenses = list;
        this.enabled = true;
        this.contentDescription = str;
        this.side = side;
        this.index = index;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final LensesComponent.Lens getLens() {
        return this.lens;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final List<LensesComponent.Lens> getLenses() {
        return this.lenses;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setContentDescription(String str) {
        // Rejects a null description, although the constructor accepts any value.
        Intrinsics2.checkNotNullParameter(str, "<set-?>");
        this.contentDescription = str;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final LensesComponent.Carousel.Side getSide() {
        return this.side;
    }

    @Override
    public final void setSide(LensesComponent.Carousel.Side side) {
        Intrinsics2.checkNotNullParameter(side, "value");
        // Assigning the current side again is a no-op, so sideChanged stays false.
        if (this.side != side) {
            this.side = side;
            this.sideChanged = true;
        }
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final int getIndex() {
        return this.index;
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void setIndex(int i) {
        // A same-value assignment is ignored: with index 3, setIndex(3) changes nothing, while
        // setIndex(4) stores 4 and sets indexChanged.
        if (this.index != i) {
            this.index = i;
            this.indexChanged = true;
        }
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void moveToRight() {
        LensesComponent.Carousel.ItemOptions.DefaultImpls.moveToRight(this);
    }

    @Override // com.belrorix.camerakit.lenses.LensesComponent.Carousel.ItemOptions
    public final void moveToLeft() {
        LensesComponent.Carousel.ItemOptions.DefaultImpls.moveToLeft(this);
    }
}
