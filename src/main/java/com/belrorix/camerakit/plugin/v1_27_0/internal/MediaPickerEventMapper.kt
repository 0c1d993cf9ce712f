package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.lenses.LensesComponent

private object MediaPickerEventMapper : Function1<
        LensesComponent.MediaPicker.View.Event,
        EventStream<*>> {
    override fun invoke(event: LensesComponent.MediaPicker.View.Event): EventStream<*> =
        when (event) {
            is LensesComponent.MediaPicker.View.Event.ItemSelected ->
                EventStream.just(
                    SelectMediaAction(
                        NonBlankText(
                            (event.item as LensesComponent.MediaPicker.View.Item.Media).id
                        )
                    )
                )

            LensesComponent.MediaPicker.View.Event.LastItemVisible -> EventStream.just(
                UnitFunction
            )
        }
}
