/*
 * Builds the loading overlay's view stream from a stream of view stubs, inflating the overlay
 * layout with the parent lenses component's context and running on its thread pool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

import com.belrorix.camerakit.R;

public abstract class LoadingOverlayComponentBuilder extends ComponentHolder2 {
   public final LoadingOverlayComponentBuilder withViewStub(Observable2 views) {
      // The parent must be a DefaultLensesComponent and this builder a LoadingOverlayComponent, or
      // the casts throw ClassCastException.
      DefaultLensesComponent component = (DefaultLensesComponent) this.getParentComponent();
      LensStreamFactory streamFactory = component.getSchedulersProvider();
      ListWrapper callsite = new ListWrapper(CollectionUtils.listOf("LoadingOverlayComponent.Builder#attachToViewStub"));
      SchedulerProvider3 schedulers = new SchedulerProvider3(callsite, streamFactory.lensCore);
      // The lenses views inflate with the component's context under the lenses theme overlay.
      AsyncLayoutInflaterFactory inflaterFactory = new AsyncLayoutInflaterFactory(new SynchronizedLazy2(
            new ThemedLayoutInflaterProvider(component.getContext(), R.style.ThemeOverlay_CameraKit_Lenses_Input), null));
      NullChecks.checkNotNullParameter(inflaterFactory, "asyncLayoutInflaterFactory");
      ViewStubInflateConfig config = new ViewStubInflateConfig(R.layout.camera_kit_lens_loading_overlay_view, View.class, true, inflaterFactory, null, false, true, false);
      ((LoadingOverlayComponent) this).viewStream = views.compose(config).subscribeOn(schedulers.threadPool).observeOn(schedulers.threadPool).publish().refCount();
      return this;
   }
}
