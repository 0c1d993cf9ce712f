/*
 * Builds the view bindings for lens carousel widgets in three placements: above, behind and in
 * front of the carousel. attachLensesCarouselViews groups the caller's widget consumers by
 * placement, always adds the media picker to the above group, gets a shared inflation stream for
 * each placement's host view, and passes each non-empty group to attachWidgets. attachWidgets
 * gives every widget generated view ids, maps the host-view stream into created views, and
 * attaches each widget's component builder to an indexed view of that stream. inflateViewStub
 * supplies the behind and in-front hosts, and the above host when no explicit stub is passed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public abstract class CarouselViews {
    /**
     * Finds the child view with id i in each emitted composite view, inflates layout i2 into that
     * stub as a ViewGroup, and runs subscribe, unsubscribe and delivery on the given scheduler.
     * replay().refCount() shares one upstream subscription, and its replayed result, among all
     * current subscribers.
     */
    public static final RefCountedObservable inflateViewStub(Observable2 observable2, Function12 function12, SchedulerProvider3 schedulerProvider3, int i, int i2) {
        Observable2 stubObservable = ViewRxBindingsKt.observeChildViews(i, observable2, null);
        Intrinsics2.checkNotNullParameter(function12, "asyncLayoutInflaterFactory");
        return stubObservable.compose(new ViewStubInflateConfig(i2, ViewGroup.class, true, function12, null, true, false, false)).subscribeOn(schedulerProvider3.scheduler).unsubscribeOn(schedulerProvider3.scheduler).observeOn(schedulerProvider3.scheduler).replay().refCount();
    }

    /**
     * Returns a builder that combines two parts: a single-item builder over the shared view
     * stream, and a list of each widget's attachment. Each entry of arrayList is invoked with the
     * lenses component and must return a ComponentBuilder; function12 is used only to build the
     * ViewStubInflater handed to the view factory.
     */
    public static ItemListBuilder attachWidgets(ArrayList arrayList, Observable2 observable2, DefaultLensesComponent lensesComponentImpl, SchedulerProvider3 schedulerProvider3, Function12 function12) {
        final ViewStubInflater viewStubInflater = new ViewStubInflater(function12);
        // Maps each widget index to a freshly generated view id; for example, three widgets give
        // keys 0, 1 and 2, each with a distinct id.
        ArrayList viewIdPairs = new ArrayList(arrayList.size());
        int index = 0;
        int i = 0;
        for (Object item : arrayList) {
            int next = i + 1;
            // The index is an int counter; if it wraps negative, the overflow helper throws
            // instead of storing a bad key.
            if (i < 0) {
                CollectionsNatives.throwIndexOverflow();
                throw null;
            }
            viewIdPairs.add(new Pair(Integer.valueOf(i), Integer.valueOf(View.generateViewId())));
            i = next;
        }
        Map hashMap = HashMaps2.toMap(viewIdPairs);
        // A second, independent index-to-id map built the same way, so each index gets a different
        // id here than in the first map; both maps go to the view factory.
        ArrayList viewIdPairs2 = new ArrayList(arrayList.size());
        int i2 = 0;
        for (Object item : arrayList) {
            int next = i2 + 1;
            if (i2 < 0) {
                CollectionsNatives.throwIndexOverflow();
                throw null;
            }
            viewIdPairs2.add(new Pair(Integer.valueOf(i2), Integer.valueOf(View.generateViewId())));
            i2 = next;
        }
        Map hashMap2 = HashMaps2.toMap(viewIdPairs2);
        // Every emitted host view is turned into widget views on the given scheduler; replay and
        // refCount share this one stream between the placement wrapper and all per-widget mappings
        // below.
        RefCountedObservable a = observable2.observeOn(schedulerProvider3.scheduler).map(new ViewFactoryTransformer(arrayList, hashMap, hashMap2, viewStubInflater)).replay().refCount();
        CarouselBuilderSetter[] builders = new CarouselBuilderSetter[2];
        PlacementWrapper placementWrapper = new PlacementWrapper(a);
        builders[0] = new SingleItemBuilder(placementWrapper);
        ArrayList attached = new ArrayList(arrayList.size());
        for (Object item : arrayList) {
            int next = index + 1;
            if (index < 0) {
                CollectionsNatives.throwIndexOverflow();
                throw null;
            }
            // Each widget's builder is attached to the shared stream mapped through
            // IntIndexCounter with that widget's position in the list.
            attached.add(((ComponentBuilder) ((Function12) item).invoke(lensesComponentImpl)).attach(a.map(new IntIndexCounter(index))));
            index = next;
        }
        builders[1] = new ItemListBuilder(attached);
        return new ItemListBuilder(new ArrayAsIterable(builders));
    }

    /**
     * Returns one binding per placement in the order above, behind, in front. Null required
     * arguments fail fast; registry and viewStub may be null, and z turns on the layout-modifier
     * extension only when a registry is also given.
     */
    public static final LinkedHashSet attachLensesCarouselViews(DefaultLensesComponent lensesComponentImpl, Function12 function12, Extension.Registry registry, DisposeOnClose disposableScope, WrappableFlowable wrappableFlowable, ComponentBuilder mediaPickerBuilder, Observable2 observable2, ViewStub viewStub, Map map, boolean z, LensStreamFactory streamFactory) {
        Intrinsics2.checkNotNullParameter(lensesComponentImpl, "lensesComponent");
        Intrinsics2.checkNotNullParameter(function12, "asyncLayoutInflaterFactory");
        Intrinsics2.checkNotNullParameter(disposableScope, "disposeOnClose");
        Intrinsics2.checkNotNullParameter(wrappableFlowable, "carouselWindowPositionSubject");
        Intrinsics2.checkNotNullParameter(mediaPickerBuilder, "mediaPickerBuilder");
        Intrinsics2.checkNotNullParameter(observable2, "compositeView");
        Intrinsics2.checkNotNullParameter(map, "carouselWidgetsConsumers");
        Intrinsics2.checkNotNullParameter(streamFactory, "schedulersProvider");
        // Insertion-ordered map from placement to its widget list, so widgets keep the order in
        // which the consumer map yields them.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SchedulerProvider3 createSource = streamFactory.createSource("attachLensesCarouselViews");
        if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                LensesComponent.Carousel.LayoutPlacement placement = (LensesComponent.Carousel.LayoutPlacement) entry.getKey();
                for (Consumer consumer : (List<Consumer>) entry.getValue()) {
                    List list2 = (List) linkedHashMap.get(placement);
                    if (list2 == null) {
                        list2 = new ArrayList();
                        linkedHashMap.put(placement, list2);
                    }
                    // Each consumer is wrapped with the scheduler source and added to
                    // disposeOnClose, so it is released together with that scope.
                    list2.add(DisposableExtensions.addTo(new ConsumerSubscription(createSource, consumer), disposableScope));
                }
            }
        }
        LensesComponent.Carousel.LayoutPlacement.Above above = LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE;
        List list3 = (List) linkedHashMap.get(above);
        if (list3 == null) {
            list3 = new ArrayList();
            linkedHashMap.put(above, list3);
        }
        // The media picker is always appended to the above list, after any consumers placed there,
        // so the above placement never ends up without widgets.
        list3.add(mediaPickerBuilder);
        // With an explicit stub, the above widgets layout is inflated into it on the main
        // scheduler; otherwise the default above stub is found in the composite view and a bottom
        // margin is applied, using the carousel window position value read at this call.
        Observable2 aboveView = viewStub != null
                ? Observable2.just(viewStub).compose(ViewRxBindingsKt.createAsyncInflater(R.layout.camera_kit_above_carousel_widgets, function12)).subscribeOn(createSource.mainScheduler())
                .unsubscribeOn(createSource.mainScheduler()).observeOn(createSource.mainScheduler()).replay().refCount()
                : inflateViewStub(observable2, function12, createSource, R.id.camerakit_default_above_carousel_widgets_view_stub, R.layout.camera_kit_above_carousel_widgets)
                .compose(new BottomMarginObservable(observable2, wrappableFlowable.getValue(), createSource));
        // Behind and in-front host streams are always set up, whether or not any widgets target
        // them.
        RefCountedObservable b = inflateViewStub(observable2, function12, createSource, R.id.camerakit_behind_carousel_view_stub, R.layout.camera_kit_behind_carousel_view);
        RefCountedObservable b2 = inflateViewStub(observable2, function12, createSource, R.id.camerakit_in_front_carousel_view_stub, R.layout.camera_kit_in_front_carousel_view);
        if (z && registry != null) {
            Closeable closeable;
            try {
                // Lets the ClassNotFoundException catch clause compile.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The layout modifier receives the very list instance that later feeds
                // attachWidgets for the above placement.
                List aboveList = (List) linkedHashMap.get(above);
                if (aboveList == null) {
                    aboveList = new ArrayList();
                    linkedHashMap.put(above, aboveList);
                }
                // The extension key is the ViewLayoutModifier type name with the
                // reflection-unavailable suffix removed and every '$' turned into '.', so nested
                // class names appear in dot form.
                closeable = registry.extend((ViewLayoutModifier) new CarouselViewLayoutModifier(aboveList, createSource),
                        Characters.replace(Characters.replace(Reflection.typeOf(ViewLayoutModifier.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException unused) {
                // When the class cannot be linked or found at runtime, a no-op holder stands in
                // for the registration so setup continues.
                closeable = NoopHolder.INSTANCE;
            }
            if (closeable != null) {
                // The registration handle is tied to disposeOnClose so it is closed together with
                // the other scoped resources.
                DisposableExtensions.addTo(CloseablesKt.toDisposable(closeable), disposableScope);
            }
        }
        // A LinkedHashSet keeps the above, behind, in-front order; since EmptyBinding is a single
        // instance, two empty placements collapse into one element, so the set holds one to three
        // bindings.
        LinkedHashSet set = new LinkedHashSet();
        StubLayoutParamsInitializer stubInitializer = StubLayoutParamsInitializer.INSTANCE;
        Iterable aboveBuilders = (List) linkedHashMap.get(LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE);
        Object aboveBinding;
        if (aboveBuilders != null) {
            ArrayList list = new ArrayList(CollectionsNatives.collectionSizeOrDefault(aboveBuilders));
            for (ComponentBuilder builder : (Iterable<ComponentBuilder>) aboveBuilders) {
                // Each builder is wrapped as a constant function because attachWidgets invokes
                // every entry with the lenses component to obtain its builder.
                list.add(ConstantFunction.of(builder));
            }
            // Above widgets get MarginStubInitializer for their stubs, while behind and in-front
            // widgets use StubLayoutParamsInitializer.
            aboveBinding = attachWidgets(list, aboveView, lensesComponentImpl, createSource, MarginStubInitializer.INSTANCE);
        } else {
            aboveBinding = EmptyBinding.INSTANCE;
        }
        set.add(aboveBinding);
        Iterable behindBuilders = (List) linkedHashMap.get(LensesComponent.Carousel.LayoutPlacement.Behind.INSTANCE);
        Object behindBinding;
        if (behindBuilders != null) {
            ArrayList list = new ArrayList(CollectionsNatives.collectionSizeOrDefault(behindBuilders));
            for (ComponentBuilder builder : (Iterable<ComponentBuilder>) behindBuilders) {
                list.add(ConstantFunction.of(builder));
            }
            behindBinding = attachWidgets(list, b, lensesComponentImpl, createSource, stubInitializer);
        } else {
            behindBinding = EmptyBinding.INSTANCE;
        }
        set.add(behindBinding);
        Iterable inFrontBuilders = (List) linkedHashMap.get(LensesComponent.Carousel.LayoutPlacement.InFront.INSTANCE);
        Object inFrontBinding;
        if (inFrontBuilders != null) {
            ArrayList list = new ArrayList(CollectionsNatives.collectionSizeOrDefault(inFrontBuilders));
            for (ComponentBuilder builder : (Iterable<ComponentBuilder>) inFrontBuilders) {
                list.add(ConstantFunction.of(builder));
            }
            inFrontBinding = attachWidgets(list, b2, lensesComponentImpl, createSource, stubInitializer);
        } else {
            inFrontBinding = EmptyBinding.INSTANCE;
        }
        set.add(inFrontBinding);
        return set;
    }
}
