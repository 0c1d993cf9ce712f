package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

import com.belrorix.camerakit.R;

public abstract class LoadingOverlayComponentBuilder extends ComponentHolder implements ComponentBuilder {
   @Override
   public final LoadingOverlayComponentBuilder attachLoadingOverlay(EventStream views) {
      LensStreamFactory streamFactory = ((DefaultLensesComponent)(LensesComponent)this.getParentComponent()).getLensStreamFactory();
      ListWrapper callsite = new ListWrapper(CollectionUtils.listOf("LoadingOverlayComponent.Builder#attachToViewStub"));
      SchedulerProvider schedulers = new SchedulerProvider(callsite, streamFactory.component);
      AsyncLayoutInflaterFactory inflaterFactory = (AsyncLayoutInflaterFactory)((ComponentProvider)((DefaultLensesComponent)(LensesComponent)this.getParentComponent()).component).asyncLayoutInflaterFactoryProvider.get();
      NullChecks.checkNotNullParameter(inflaterFactory, "asyncLayoutInflaterFactory");
      ViewStubInflateConfig config = new ViewStubInflateConfig(R.layout.camera_kit_lens_loading_overlay_view, View.class, true, inflaterFactory, null, false, true, false);
      ((LoadingOverlayBuilder)this).overlay = views.inflate(config).subscribeOn(schedulers.threadPool).observeOn(schedulers.threadPool).publish().refCount();
      return this;
   }
}
