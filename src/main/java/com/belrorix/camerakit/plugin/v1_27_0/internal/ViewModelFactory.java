/*
 * Builds one of three objects, chosen by a fixed index, from inputs held by a shared
 * LazyDelegateProvider. For index 1, the LensListSource takes its session holder and scheduler
 * provider from the provider's firstDelegate and secondDelegate, so those delegates must yield
 * those types. Each get call builds a new object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ViewModelFactory implements ValueProvider3 {

      public final LazyDelegateProvider provider;

      public final int index;


      public ViewModelFactory(LazyDelegateProvider provider, int index) {
            this.provider = provider;
            this.index = index;
      }

      @Override
      public final Object get() {
            Object result;
            // The index is fixed at construction: 0 builds LazySessionHolder, 1 LensListSource and
            // 2 SchedulerProvider3.
            switch (this.index) {
                  case 0: {
                        LazyDelegateProvider provider = this.provider;
                        Observable2 selectedLens = provider.observerScheduler;
                        // The provider's factory must be a DefaultLensesComponent; any other type
                        // fails this cast with ClassCastException.
                        LensRepository lensRepository = ((DefaultLensesComponent) provider.factory).getLensRepository();
                        CacheLoader downloadStatusProvider = this.provider.options;
                        Preconditions5.checkNotNull(selectedLens, "selectedLens");
                        Preconditions5.checkNotNull(lensRepository, "lensRepository");
                        Preconditions5.checkNotNull(downloadStatusProvider, "lensDownloadStatusProvider");
                        result = new LazySessionHolder(selectedLens, lensRepository, downloadStatusProvider);
                        break;
                  }
                  case 1: {
                        Observable2 viewProvider = this.provider.subscribeScheduler;
                        // The two delegates' results are cast to the types built for indexes 2 and
                        // 0; other types fail with ClassCastException.
                        SchedulerProvider3 qualifiedSchedulers = (SchedulerProvider3) this.provider.secondDelegate.get();
                        LazySessionHolder loadingOverlayUseCase = (LazySessionHolder) this.provider.firstDelegate.get();
                        Preconditions5.checkNotNull(viewProvider, "viewProvider");
                        Preconditions5.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
                        Preconditions5.checkNotNull(loadingOverlayUseCase, "loadingOverlayUseCase");
                        result = new LensListSource(loadingOverlayUseCase, qualifiedSchedulers, viewProvider);
                        break;
                  }
                  case 2: {
                        LensStreamFactory schedulersProvider = ((DefaultLensesComponent) this.provider.factory).getSchedulersProvider();
                        Preconditions5.checkNotNull(schedulersProvider, "schedulersProvider");
                        // The callsite is a single-element name list holding the literal
                        // LoadingOverlayComponent.
                        ListWrapper callsite = new ListWrapper(Names.toSingletonList("LoadingOverlayComponent"));
                        // Only the lensCore field of the schedulers provider is passed on.
                        result = new SchedulerProvider3(callsite, schedulersProvider.lensCore);
                        break;
                  }
                  default:
                        // The constructor accepts an index outside 0 to 2, which fails only when
                        // get is called.
                        throw new AssertionError(this.index);
            }

            return result;
      }
}
