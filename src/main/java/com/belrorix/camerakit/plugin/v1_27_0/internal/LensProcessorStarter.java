/*
 * Combines an EGL context wrapper and a GL-thread runner into a running lens image processor.
 * combine first moves the legacy storage directories to the current paths if any current one is
 * missing, and then makes sure the native library is loaded. If loading fails, the error goes to
 * the ErrorMapper and an empty disposable comes back. Otherwise it builds a LensCoreImageProcessor
 * from the lens core, the injected collaborators and a GL-finish option stream, emits it together
 * with the core as a LensOption, and returns a disposable that closes the processor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSNativeLibraryLoader;

import java.io.File;

public final class LensProcessorStarter extends FunctionBase implements BinaryFunction2 {

  public final LensesProcessorFactory processorFactory;
  public final ErrorMapper errorHandler;
  public final LensesScheduler scheduler;
  public final FrameSource configRepository;
  public final LensProcessorFacade facade;
  public final LensHolder2 provider;
  public final WrappableFlowable coreSubject;
  public final Gles20Wrapper processorErrorHandler;
  public final Observable2 firstObservable;
  public final Observable2 secondObservable;
  public final Emitter2 emitter;

  public LensProcessorStarter( LensesProcessorFactory processorFactory,
                              ErrorMapper errorHandler,
                              LensesScheduler scheduler,
                              FrameSource configRepository,
                              LensProcessorFacade facade,
                              LensHolder2 provider,
                              WrappableFlowable coreSubject,
                              Gles20Wrapper processorErrorHandler,
                              Observable2 firstObservable,
                              Observable2 secondObservable,
                              Emitter2 emitter) {
    super(2);
    this.processorFactory = processorFactory;
    this.errorHandler = errorHandler;
    this.scheduler = scheduler;
    this.configRepository = configRepository;
    this.facade = facade;
    this.provider = provider;
    this.coreSubject = coreSubject;
    this.processorErrorHandler = processorErrorHandler;
    this.firstObservable = firstObservable;
    this.secondObservable = secondObservable;
    this.emitter = emitter;
  }

  @Override
  public Object combine(Object first, Object second) {
    EglContextWrapper contextWrapper = (EglContextWrapper) first;
    ValueMapper4 runOnGlThread = (ValueMapper4) second;
    Intrinsics2.checkNotNullParameter(contextWrapper, "contextWrapper");
    Intrinsics2.checkNotNullParameter(runOnGlThread, "runOnGlThread");
    LensesProcessorFactory factory = this.processorFactory;
    factory.getClass();
    // Runs before any file or library work, so a failed check stops the migration as well.
    ThreadGuard.check();
    LensCoreStorageConfig storageConfig = factory.storageConfig;
    // Move the legacy storage directories into place when the current ones are missing.
    if (!storageConfig.documentsPath.isDirectory() || !storageConfig.cachePath.isDirectory() || !storageConfig.userDataPath.isDirectory()) {
      // One missing current directory starts all three moves. Each legacy directory is moved only
      // if it still exists as a directory, so after a partial earlier migration only what is left
      // gets moved.
      File source = factory.legacyStorageConfig.documentsPath;
      File target = factory.storageConfig.documentsPath;
      // renameTo is tried up to retryCount.maxCount times and stops at the first success. A
      // maxCount of zero or less skips the move, and if every try fails the legacy directory stays
      // in place with no error.
      int attempts = factory.retryCount.maxCount;
      int attempt;
      if (source.isDirectory()) {
        attempt = 0;

        while(attempt < attempts) {
          if (source.renameTo(target)) {
            break;
          }
          ++attempt;
        }
      }

      source = factory.legacyStorageConfig.cachePath;
      target = factory.storageConfig.cachePath;
      attempts = factory.retryCount.maxCount;
      if (source.isDirectory()) {
        attempt = 0;

        while(attempt < attempts) {
          if (source.renameTo(target)) {
            break;
          }
          ++attempt;
        }
      }

      source = factory.legacyStorageConfig.userDataPath;
      target = factory.storageConfig.userDataPath;
      attempt = 0;
      attempts = factory.retryCount.maxCount;
      if (source.isDirectory()) {
        while(attempt < attempts) {
          if (source.renameTo(target)) {
            break;
          }
          ++attempt;
        }
      }
    }

    // Loading is checked only after migration, so directories are moved even when the native
    // library is unavailable. On failure the last load error is wrapped in UnsatisfiedLinkError
    // and forwarded instead of thrown.
    if (!LSNativeLibraryLoader.checkIfLoadedOrTryToLoad()) {
      ErrorMapper errorHandler = this.errorHandler;
      String lastLoadError = LSNativeLibraryLoader.getLastLoadError();
      errorHandler.mapAndForward(new UnsatisfiedLinkError(lastLoadError));
      return Disposables2.empty();
    } else {
      // The core comes from a two-step lookup: the scheduler's provider gives a ValueProvider3,
      // and its get returns the core.
      CodecHost lensCore = (CodecHost) ((ValueProvider3)this.scheduler.lensCoreProvider.get()).get();
      // A stream of the GL_FINISH_ENABLED option, passed to the processor as its configuration
      // updates.
      Observable3 configurationUpdates = ServiceResolver.resolveService(this.configRepository).getBoolean(LensOptionKey.GL_FINISH_ENABLED);
      Intrinsics2.checkNotNullExpressionValue(lensCore, "lensCore");
      LensProcessorFacade facade = this.facade;
      LensHolder2 provider = this.provider;
      WrappableFlowable coreSubject = this.coreSubject;
      Gles20Wrapper processorErrorHandler = this.processorErrorHandler;
      Observable2 firstObservable = this.firstObservable;
      Observable2 secondObservable = this.secondObservable;
      // ProcessorFactory2 shares the same facade, provider and error handler with the outer
      // processor.
      ProcessorFactory2 innerFactory = new ProcessorFactory2(facade, provider, processorErrorHandler);
      LensCoreImageProcessor imageProcessor = new LensCoreImageProcessor(lensCore, facade, provider, coreSubject, processorErrorHandler, contextWrapper, innerFactory, firstObservable, secondObservable, configurationUpdates, runOnGlThread);
      Emitter2 emitter = this.emitter;
      // The option that pairs core and processor is pushed through emitter, cast to SubscriberRef,
      // before the disposable is returned.
      LensOption lensOption = new LensOption(lensCore, imageProcessor);
      ((SubscriberRef)emitter).onNext(lensOption);
      // Disposing the result closes the image processor.
      return CloseableDisposables.fromCloseable(imageProcessor);
    }
  }
}
