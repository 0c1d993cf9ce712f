/*
 * Maps an incoming action to an Observable2 of results, with one branch for each of three kinds of
 * action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionResultMapper implements ValueMapper2 {
    public final ValueMapper4 resultSource;

    public ActionResultMapper(ActionToObservable source) {
        this.resultSource = source;
    }

    @Override
    public final Object apply(Object obj) {
        Observable2 results;
        BaseOptions action = (BaseOptions) obj;
        Preconditions5.checkNotNullParameter(action, "action");
        // Lens-source actions go to resultSource; ZeroResult yields one EmptySerializer.INSTANCE
        // item; any other action gets the EmptyResult.INSTANCE observable.
        if (action instanceof AbstractLensSource2) {
            Object map = this.resultSource.map(action);
            Preconditions5.checkNotNullExpressionValue(map, "shownResults(action)");
            results = (Observable2) map;
        } else if (action instanceof ZeroResult) {
            results = Observable2.just(EmptySerializer.INSTANCE);
        } else {
            results = EmptyResult.INSTANCE;
        }
        return results;
    }
}
