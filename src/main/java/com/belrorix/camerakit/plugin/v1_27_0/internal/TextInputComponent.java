/*
 * Keeps the lens text input layer in a view group while input is enabled, and reports where its
 * preview view sits on screen. getDisposable pairs each view group with the latest inputEnabled
 * value and calls update on the main scheduler. update holds at most one inflated layer in
 * inputLayer between calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrorix.camerakit.R;

/**
 * The lens text input layer: while input is enabled it sits in the view group and reports where
 * its input preview is; while disabled it is taken out again.
 */
public final class TextInputComponent implements TrackSource {
    public final TextInputBuilder builder;
    public View inputLayer;

    public TextInputComponent(TextInputBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        LensStreamFactory schedulersProvider = ((DefaultLensesComponent) builder.lensesComponent).getSchedulersProvider();
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("TextInputComponent"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        return builder.viewGroupProvider.switchMap(group -> builder.inputEnabled.map(enabled -> new ObjectPair(group, enabled)))
                .observeOn(schedulers.mainScheduler)
                .subscribe(value -> update((ViewGroup) ((ObjectPair) value).first,
                        ((Boolean) ((ObjectPair) value).second).booleanValue()));
    }

    public final void update(ViewGroup group, boolean enabled) {
        if (!enabled) {
            if (inputLayer != null) {
                ((ViewGroup) inputLayer.getParent()).removeView(inputLayer);
                inputLayer = null;
            }
            return;
        }
        if (inputLayer == null) {
            Context context = (Context) builder.themedContext.get();
            // With attachToRoot false, the group still supplies the layout params, and the layer
            // is added explicitly on the next line.
            inputLayer = LayoutInflater.from(context).inflate(R.layout.camera_kit_lenses_text_input, group, false);
            group.addView(inputLayer);
        }
        View preview = inputLayer.findViewById(R.id.camerakit_lenses_text_input_view);
        // Posting defers the bounds reading to a later message on the view's thread, after the
        // just-added layer can be laid out.
        preview.post(() -> builder.previewLocationObserver.map(TextInputRectMapper.boundsOnScreen(preview)));
    }
}
