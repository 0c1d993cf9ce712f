package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the one shared stream of carousel states from the actions of the lens runner.
 */
public final class CombinedStreamFactory extends Lambda implements Function02 {
    public final CameraSessionProvider owner;

    public CombinedStreamFactory(CameraSessionProvider cameraSessionProvider) {
        super(0);
        this.owner = cameraSessionProvider;
    }

    @Override
    public final Object invoke() {
        CameraSessionProvider cameraSessionProvider = this.owner;
        // All actions, shared by the branches below.
        RefCountedObservable actions = cameraSessionProvider.lensRunner.publish().refCount();
        // Each activation (plain, or on a selected lens) queries the lenses; the latest lens list
        // and the latest action (the activation first) give the carousel state. A newer
        // activation starts over. A view bound later gets the current state.
        return actions.filter(action -> action instanceof ArityLambdaSingleton2 || action instanceof SelectLensAction)
                .switchMap(activation -> Observable2.combineLatest(
                        new StreamObservable(cameraSessionProvider.source.convert(QueryCriteriaAll.ALL)),
                        actions.startWith(activation), CombinedStreamFactory::toState))
                .replayLatest().refCount();
    }

    /** The lenses marked for the left side are the favourites; the others keep their order. */
    public static final Object toState(Object lenses, Object action) {
        List<Lens> list = (List) lenses;
        ArrayList markedLenses = new ArrayList();
        ArrayList otherLenses = new ArrayList();
        for (Lens lens : list) {
            (lens.leftSide ? markedLenses : otherLenses).add(lens);
        }
        return new ActionToQueryMapper(otherLenses, markedLenses, list).apply(action);
    }
}
