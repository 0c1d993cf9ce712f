package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

/**
 * Wraps several sources; array order matters, because resolveUri returns the first answer that is
 * not NoKey.
 */
public final class CompositeResourceResolver implements LensDataSource {
    public final LensDataSource[] resolvers;

    public CompositeResourceResolver(LensDataSource... lensDataSourceArr) {
        Intrinsics2.checkNotNullParameter(lensDataSourceArr, "resourceResolvers");
        this.resolvers = lensDataSourceArr;
    }

    @Override
    public final Observable2 observeSnapshots(ArityFunction arityFunction) {
        Intrinsics2.checkNotNullParameter(arityFunction, "payload");
        LensDataSource[] lensDataSourceArr = this.resolvers;
        ArrayList arrayList = new ArrayList(lensDataSourceArr.length);
        for (LensDataSource observeSnapshots : lensDataSourceArr) {
            // startWith gives each inner stream an initial item, so combineLatest can emit before
            // every source has produced a real snapshot.
            arrayList.add(observeSnapshots.observeSnapshots(arityFunction).map(EmptyLambda.INSTANCE).startWith(ItemMapper.INSTANCE));
        }
        return Observable2.combineLatest(arrayList, StatusesReducer.INSTANCE);
    }

    @Override
    public final Publisher3 createSession(SessionRequest request) {
        Intrinsics2.checkNotNullParameter(request, "request");
        LensDataSource[] lensDataSourceArr = this.resolvers;
        ArrayList arrayList = new ArrayList(lensDataSourceArr.length);
        for (LensDataSource createSession : lensDataSourceArr) {
            // onErrorReturn turns a failing source into a response, so one failure does not end
            // the merged stream.
            Single2 single = createSession.createSession(request).map(ResourceResponseMapper.INSTANCE).onErrorReturn(ErrorResponseMapper.INSTANCE);
            Publisher3 publisher;
            // an already known value is wrapped directly instead of subscribing to the single
            if ((Object) single instanceof ScalarSingle) {
                ScalarSingle scalarSingle = (ScalarSingle) (Object) single;
                publisher = new ScalarPublisher(scalarSingle.value);
            } else {
                publisher = new SinglePublisher(single);
            }
            arrayList.add(publisher);
        }
        return Publisher3.merge(arrayList).map(ResponsesCombiner.INSTANCE);
    }

    @Override
    public final AbstractIntBaseAlt resolveUri(ArityFunction arityFunction) {
        // With no resolvers, or when none matches, the result stays NoKey.INSTANCE.
        AbstractIntBaseAlt abstractIntBaseAlt = NoKey.INSTANCE;
        for (LensDataSource resolveUri : this.resolvers) {
            abstractIntBaseAlt = resolveUri.resolveUri(arityFunction);
            if (!Intrinsics2.areEqual(abstractIntBaseAlt, NoKey.INSTANCE)) {
                break;
            }
        }
        return abstractIntBaseAlt;
    }
}
