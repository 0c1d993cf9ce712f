/*
 * Maps an AbstractLensSource2 action to an observable. map turns the action's items into indexed
 * PresetImage entries and picks a page source by the action's concrete type. It loads that source
 * through mapper.delegate and passes the result through a PresetImagesMapper built from the action
 * and those entries. That stream is combined with otherSource through MediaSelectionReducer, then
 * lifted with MediaSelectionOptions built from the action's own source. The three fields are set
 * once in the constructor and shared by every map call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class ActionToObservable extends FunctionBase implements ValueMapper4 {
    public final ObservableMapper mapper;
    public final Observable2 otherSource;
    public final Observable2 source;

    public ActionToObservable(LiftingSubscriber liftingSubscriber, ObservableMapper observableMapper, Observable2 observable2) {
        super(1);
        this.source = liftingSubscriber;
        this.mapper = observableMapper;
        this.otherSource = observable2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper4
    public final Object map(Object obj) {
        AbstractLensSource2 abstractLensSource2 = (AbstractLensSource2) obj;
        Preconditions5.checkNotNullParameter(abstractLensSource2, "action");
        Iterable items = abstractLensSource2.getItems();
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(items));
        int i = 0;
        for (Object item : items) {
            int i2 = i + 1;
            // i goes negative only if the count wraps past Integer.MAX_VALUE, and then
            // throwIndexOverflow is called instead of building an entry with a negative position.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            // Each item's position is used twice, as text and as index: the third item becomes
            // PresetImage(NonBlankText("2"), NoKey.INSTANCE, item, 2). Every item must be a
            // PresetMedia, or the cast throws ClassCastException.
            arrayList.add(new PresetImage(new NonBlankText(String.valueOf(i)), NoKey.INSTANCE, (PresetMedia) item, i));
            i = i2;
        }
        LiftingSubscriber liftingSubscriberObserveOn = this.source.observeOn(SourceMapper.INSTANCE);
        MediaPageSource mediaSource;
        // Every branch gets the same source observed through SourceMapper, and only the
        // page-source class differs. An action of any other subtype ends in
        // UnhandledStateException.
        if (abstractLensSource2 instanceof AllMediasState) {
            mediaSource = new AllMediasObservable(liftingSubscriberObserveOn);
        } else if (abstractLensSource2 instanceof ImagesWithFacesAndVideosPicker) {
            mediaSource = new FacesAndVideosObservable(liftingSubscriberObserveOn);
        } else if (abstractLensSource2 instanceof LensImages) {
            mediaSource = new AllPages(liftingSubscriberObserveOn);
        } else if (abstractLensSource2 instanceof ImagesWithFaces) {
            mediaSource = new FacesObservable(liftingSubscriberObserveOn);
        } else if (abstractLensSource2 instanceof ImagesWithMultipleFaces) {
            mediaSource = new MultiplePageSignal(liftingSubscriberObserveOn);
        } else {
            if (!(abstractLensSource2 instanceof PresetVideos)) {
                throw new UnhandledStateException();
            }
            mediaSource = new VideosPage(liftingSubscriberObserveOn);
        }
        LiftingSubscriber observable2ObserveOn = this.mapper.delegate.load(mediaSource).observeOn(new PresetImagesMapper(abstractLensSource2, arrayList));
        Observable2 observable2 = this.otherSource;
        MediaSelectionReducer mediaSelectionReducer = MediaSelectionReducer.INSTANCE;
        Preconditions5.checkNotNullParameter(observable2, "observable2");
        // otherSource is null-checked first, then values from both streams are reduced by
        // MediaSelectionReducer, wrapped in CombineFunction.
        Observable2 observable2Combine = Observable2.combine(observable2ObserveOn, observable2, new CombineFunction(mediaSelectionReducer));
        return observable2Combine.lift(new MediaSelectionOptions(abstractLensSource2.getSource(), null, false, 14)).toObservable();
    }
}
