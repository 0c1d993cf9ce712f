package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResponseMapper implements ValueMapper2 {
    public final LifecycleLensStream owner;

    public ResponseMapper(LifecycleLensStream lifecycleLensStream) {
        this.owner = lifecycleLensStream;
    }

    @Override
    public final Object apply(Object obj) {
        CatalogUpdate catalogUpdate = (CatalogUpdate) obj;
        Preconditions5.checkNotNullParameter(catalogUpdate, "");
        LensCatalog catalog = catalogUpdate.catalog;
        Observable3 result;
        if (catalog != null) {
            LifecycleLensStream stream = this.owner;
            Observable3 observable = stream.lensSubject;
            RefCountedObservable lensStream = stream.lensStream;
            result = observable.switchMap(new WrappedObservable(lensStream).flatMapCompletable(SetToListMapper.INSTANCE).toObservable()).connectCatalog(catalog);
        } else {
            result = EmptyResult.INSTANCE;
        }
        return result;
    }
}
