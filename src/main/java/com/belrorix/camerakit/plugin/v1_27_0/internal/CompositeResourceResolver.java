/*
 * Combines several LensDataSource instances into one and consults them in the order given.
 * Snapshot streams from all of them are combined and reduced into one status. Sessions from all of
 * them are merged, with each failure turned into a response. URI lookup returns the first answer
 * that is not NoKey.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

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
            // A source that doesn't know the payload ends without a snapshot: it counts as not
            // loaded, so combineLatest can emit.
            arrayList.add(observeSnapshots.observeSnapshots(arityFunction).defaultIfEmpty(EmptyLambda.INSTANCE));
        }
        // combineLatest waits until every source has emitted once, then StatusesReducer reduces
        // the latest value from each source into one result on every later change.
        return Observable2.combineLatest(arrayList, StatusesReducer.INSTANCE);
    }

    @Override
    public final Publisher3 createSession(SessionRequest request) {
        Intrinsics2.checkNotNullParameter(request, "request");
        LensDataSource[] lensDataSourceArr = this.resolvers;
        ArrayList arrayList = new ArrayList(lensDataSourceArr.length);
        for (LensDataSource createSession : lensDataSourceArr) {
            // onErrorReturn turns a failing source into a response, so one source's error does not
            // end the merged session stream.
            arrayList.add(createSession.createSession(request).map(ResourceResponseMapper.INSTANCE).onErrorReturn(ErrorResponseMapper.INSTANCE));
        }
        return Publisher3.merge(arrayList).flatMap(ResponsesCombiner.INSTANCE);
    }

    @Override
    public final AbstractIntBaseAlt resolveUri(ArityFunction arityFunction) {
        AbstractIntBaseAlt abstractIntBaseAlt = NoKey.INSTANCE;
        for (LensDataSource resolveUri : this.resolvers) {
            // Earlier resolvers win; if all of them return NoKey.INSTANCE, or the array is empty,
            // NoKey.INSTANCE is returned.
            abstractIntBaseAlt = resolveUri.resolveUri(arityFunction);
            if (!Intrinsics2.areEqual(abstractIntBaseAlt, NoKey.INSTANCE)) {
                break;
            }
        }
        return abstractIntBaseAlt;
    }
}
