/*
 * Maps preview state changes to a stream of rectangles. While the preview is shown, it observes
 * layout changes of the view and maps each one through LayoutBoundsMapper. When the preview is
 * hidden, it emits only Rectangle.EMPTY.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class PreviewStateMapper implements ValueMapper2 {

    public final View layoutSource;

    public PreviewStateMapper(View layoutSource) {
        this.layoutSource = layoutSource;
    }

    @Override
    public final Object apply(Object value) {
        KeyboardStateChangedEvent previewStateChanged = (KeyboardStateChangedEvent) value;
        Preconditions5.checkNotNullParameter(previewStateChanged, "previewStateChanged");
        Observable2 layouts;
        if (previewStateChanged.previewShown) {
            Preconditions5.checkReceiverNotNull(layoutSource, "$this$layoutChanges");
            layouts = new ViewLayoutObservable(layoutSource).map(new LayoutBoundsMapper(layoutSource));
        } else {
            layouts = Observable2.just(Rectangle.EMPTY);
        }
        return layouts;
    }

}
