/*
 * Ties lens resource handling to a lens core: the constructor registers with the core a dispose
 * action and a handler for LensEvent3 events, and getConfig serves a request executor produced by
 * a LensCoreFactory8 bound to this controller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensResourceController implements TimerProvider {

  public final CodecHost lensCore;
  public final LensSourceResolver resourceManager;
  public final RectFactory rectFactory;
  public final ValueProvider executorProvider;
  public final DisposableRegistry disposables;

  public LensResourceController(
      CodecHost lensCore,
      LensSourceResolver coreResourceManager,
      RectFactory rectFactory) {
    Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
    Intrinsics2.checkNotNullParameter(coreResourceManager, "coreResourceManager");
    Intrinsics2.checkNotNullParameter(rectFactory, "rectFactory");
    this.lensCore = lensCore;
    this.resourceManager = coreResourceManager;
    this.rectFactory = rectFactory;
    // Created before the registrations below, since the dispose action registered next reads it.
    this.disposables = new DisposableRegistry();

    lensCore.addDisposable(Observable2.fromAction(()-> disposeAll(this)));
    lensCore
        .addDisposable(
            lensCore
                .lensEvents
                .ofType(LensEvent3.class)
                .subscribe(new LensEventHandler(this)));

    this.executorProvider =
        LazyProvider.of(
            LazyMode.PUBLICATION, new LensCoreFactory8(this));
  }

  @Override
  public final LensRequestExecutor getConfig() {
    // Reads the provider's value on every call; the cast fails unless that value is a
    // LensRequestExecutor.
    return (LensRequestExecutor) this.executorProvider.getValue();
  }

  public static final void disposeAll(LensResourceController controller) {
    Intrinsics2.checkNotNullParameter(controller, "this$0");
    // Passes AlwaysTruePredicate2 as the filter that selects which registry entries get disposed.
    controller.disposables.disposeWhen(AlwaysTruePredicate2.INSTANCE);
  }
}
