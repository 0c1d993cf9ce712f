/*
 * Turns the app's map from carousel placements to view consumers into one plugin per placement,
 * each bound to the stub id of its placement. Once subscribed, a plugin takes each composite view
 * emitted, finds its stub on the main scheduler and hands it to that placement's consumers in list
 * order. All plugins from one create call share a single SchedulerProvider3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Hands the view stub of one layout placement around the carousel (behind, above, in front) to
 * the consumers the app attached there through attachViewTo, each time the composite view is
 * inflated.
 */
public final class UiPlugins implements TrackSource {
    public final Observable2 compositeView;
    public final int viewStubId;
    /**
     * Consumers of the ViewStub, each called with this placement's stub.
     */
    public final List consumers;
    public final SchedulerProvider3 schedulers;

    public UiPlugins(Observable2 compositeView, int viewStubId, List consumers, SchedulerProvider3 schedulers) {
        this.compositeView = compositeView;
        this.viewStubId = viewStubId;
        this.consumers = consumers;
        this.schedulers = schedulers;
    }

    /**
     * One attachment per placement the app attached views to. The other arguments are taken for the
     * plugins of the lenses UI that are not part of this tree.
     */
    public static LinkedHashSet create(DefaultLensesComponent lensesComponent, ValueMapper4 asyncLayoutInflaterFactory,
            Extension.Registry registry, DisposeOnClose disposeOnClose, WrappableFlowable carouselWindowPositionSubject,
            MediaPickerBuilder mediaPickerBuilder, Observable2 compositeView, Object carouselOptions, Map entries,
            boolean carouselEnabled, LensStreamFactory schedulersProvider) {
        ListWrapper tag = new ListWrapper(ArrayUtilsKt.toSingletonList("UiPlugins"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(tag, schedulersProvider.lensCore);
        // A LinkedHashSet keeps the plugins in the order the entries map yields its placements.
        LinkedHashSet plugins = new LinkedHashSet();
        for (Object entry : entries.entrySet()) {
            Map.Entry placement = (Map.Entry) entry;
            // Each key must be a LayoutPlacement and each value a List of consumers; other types
            // fail the casts with ClassCastException.
            int viewStubId = viewStubIdOf((LensesComponent.Carousel.LayoutPlacement) placement.getKey());
            plugins.add(new ComponentWrapper(new UiPlugins(compositeView, viewStubId, (List) placement.getValue(),
                    schedulers)));
        }
        return plugins;
    }

    public static int viewStubIdOf(LensesComponent.Carousel.LayoutPlacement placement) {
        if (placement instanceof LensesComponent.Carousel.LayoutPlacement.Behind) {
            return R.id.camerakit_behind_carousel_view_stub;
        }
        if (placement instanceof LensesComponent.Carousel.LayoutPlacement.InFront) {
            return R.id.camerakit_in_front_carousel_view_stub;
        }
        // Any placement other than Behind or InFront maps to the stub above the carousel.
        return R.id.camerakit_default_above_carousel_widgets_view_stub;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Views must be touched on the main thread, so observeOn comes before the lookup; the
        // returned Disposable ends the subscription.
        return compositeView.observeOn(schedulers.mainScheduler).subscribe(view -> {
            View stub = ((ViewGroup) view).findViewById(viewStubId);
            // If the id finds nothing, or a view that is not a ViewStub (as after the stub has
            // been inflated), no consumer is called.
            if (stub instanceof ViewStub) {
                for (Object consumer : consumers) {
                    ((Consumer) consumer).accept(stub);
                }
            }
        });
    }
}
