/*
 * Carries the app's lens component settings as plain references: six Consumer configurators, the
 * carousel options, the touch view and the remote API service factories, each stored exactly as
 * passed in.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

import com.belrorix.camerakit.common.Consumer;

import java.util.LinkedHashSet;

/**
 * What the app set on the lenses component builder; a null field means the app left it unset.
 */
public final class ExternalOptions {
    public final Consumer carouselConfigurator;
    public final Consumer mediaPickerConfigurator;
    public final Consumer hintsConfigurator;
    public final Consumer loadingOverlayConfigurator;
    public final Consumer cacheConfigurator;
    public final Consumer processorConfigurator;
    /**
     * Typed as Object, so a reader must cast it to the carousel options type it expects.
     */
    public final Object carouselOptions;
    public final View touchView;
    /**
     * A LinkedHashSet keeps the factories in insertion order with no duplicates; the set is held
     * by reference, so later changes by its owner show through here.
     */
    public final LinkedHashSet remoteApiServiceFactories;

    public ExternalOptions(Consumer carouselConfigurator, Consumer mediaPickerConfigurator, Consumer hintsConfigurator,
                           Consumer loadingOverlayConfigurator, Consumer cacheConfigurator, Consumer processorConfigurator,
                           Object carouselOptions, View touchView, LinkedHashSet remoteApiServiceFactories) {
        this.carouselConfigurator = carouselConfigurator;
        this.mediaPickerConfigurator = mediaPickerConfigurator;
        this.hintsConfigurator = hintsConfigurator;
        this.loadingOverlayConfigurator = loadingOverlayConfigurator;
        this.cacheConfigurator = cacheConfigurator;
        this.processorConfigurator = processorConfigurator;
        this.carouselOptions = carouselOptions;
        this.touchView = touchView;
        this.remoteApiServiceFactories = remoteApiServiceFactories;
    }
}
