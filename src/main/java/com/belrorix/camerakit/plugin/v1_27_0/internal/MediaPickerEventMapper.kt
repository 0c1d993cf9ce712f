/*
 * Maps media picker view events to one-item streams of actions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.lenses.LensesComponent

private object MediaPickerEventMapper : Function1<
        LensesComponent.MediaPicker.View.Event,
        Observable2> {
    /**
     * A selected item is cast to a Media item and its id is wrapped as non-blank text for
     * SelectMediaAction; reaching the last visible item emits UnitFunction instead.
     */
    override fun invoke(event: LensesComponent.MediaPicker.View.Event): Observable2 =
        when (event) {
            is LensesComponent.MediaPicker.View.Event.ItemSelected ->
                Observable2.just(
                    SelectMediaAction(
                        NonBlankText(
                            (event.item as LensesComponent.MediaPicker.View.Item.Media).id
                        )
                    )
                )

            LensesComponent.MediaPicker.View.Event.LastItemVisible -> Observable2.just(
                UnitFunction
            )
        }
}
