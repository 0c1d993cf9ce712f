/*
 * Manages complex effects applied to lens core and exposes executors and an observable that are
 * built through LazyProvider factories. The constructor wires the shared state. Each value pushed
 * to stateSubject is forwarded to lens core's lensEvents. A disposable registered with lens core
 * clears the eventBus registry, and a state listener is attached to lens core. The interface
 * getters only read values from the lazy providers. removeFilterById edits the applied-id set
 * under the lock and then updates lens core, while addFilterEffect and configureDescriptor turn a
 * filter request into descriptor settings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.CombinedComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectFormat;
import com.looksery.sdk.domain.UserDataAccess;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class FilterManager implements SchedulerSource {
   public final CodecHost lensCore;
   public final LensSourceResolver resourceManager;
   public final Integer seed;
   public final SchedulerProvider3 schedulers;
   public final Clock currentTimeClock;
   public final Clock wallClock;
   public final DisposableRegistry eventBus;
   public final LensesRxFactory stateSubject;
   /**
    * Guards both the read and the replacement of appliedEffectIds in removeFilterById.
    */
   public final ReentrantLock lock;
   /**
    * Not final because removal swaps in a new set instead of editing the old one; it starts as
    * DefaultOptions.INSTANCE.
    */
   public Set appliedEffectIds;
   public final ValueProvider filterLoaderLazy;
   public final ValueProvider lensCoreLazy;
   public final ValueProvider lensStatusLazy;
   public final ValueProvider lensStateLazy;
   public final ValueProvider lensEventLazy;
   public final ValueProvider lensCarouselLazy;

   @Override
   public final LensRequestExecutor getSampleCount() {
      return (LensRequestExecutor) lensStateLazy.getValue();
   }

   @Override
   public final LensRequestExecutor ioScheduler() {
      return (LensRequestExecutor) lensEventLazy.getValue();
   }

   @Override
   public final LensRequestExecutor executor() {
      return (LensRequestExecutor) lensCoreLazy.getValue();
   }

   public FilterManager(CodecHost codecHost, LensSourceResolver coreResourceManager, Integer seed, SchedulerProvider3 qualifiedSchedulers, Clock currentTimeClock, Clock wallClock) {
      super();
      Checks.checkNotNullParameter(codecHost, "lensCore");
      Checks.checkNotNullParameter(coreResourceManager, "coreResourceManager");
      Checks.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
      Checks.checkNotNullParameter(currentTimeClock, "currentTimeClock");
      Checks.checkNotNullParameter(wallClock, "wallClock");
      this.lensCore = codecHost;
      this.resourceManager = coreResourceManager;
      this.seed = seed;
      this.schedulers = qualifiedSchedulers;
      this.currentTimeClock = currentTimeClock;
      this.wallClock = wallClock;
      this.eventBus = new DisposableRegistry();
      this.stateSubject = LensesRxFactory.create();
      // The subscription that re-publishes each state to lensEvents is handed to lens core through
      // addDisposable, so lens core owns its lifetime.
      codecHost.addDisposable(stateSubject.subscribe(codecHost.lensEvents::onNext));
      this.lock = new ReentrantLock();
      this.appliedEffectIds = DefaultOptions.INSTANCE;
      // Registered with lens core so that disposing lens core's disposables also runs
      // emitInitialState, which clears the eventBus registry.
      codecHost.addDisposable(Disposables2.fromRunnable(() -> {
         emitInitialState(this);
      }));
      codecHost.addListener(new LensCoreStateListener(this));
      // All factory lazies below use publication mode; only lensCarouselLazy uses the synchronized
      // variant.
      LazyMode mode = LazyMode.PUBLICATION;
      // filterLoaderLazy backs getScheduler, lensCoreLazy backs executor, lensStatusLazy backs
      // getLensStatus, lensStateLazy backs getSampleCount, lensEventLazy backs ioScheduler and
      // lensCarouselLazy backs observe.
      filterLoaderLazy = LazyProvider.create(mode, new DefaultLensCoreFactory(this)::produce);
      lensCoreLazy = LazyProvider.create(mode, new LensCoreFactory4(this));
      LazyProvider.create(mode, new LensCoreFactory5(this));
      LazyProvider.create(mode, new LensCoreFactory7(this));
      LazyProvider.create(mode, new LensCoreSupplier2(this));
      LazyProvider.create(mode, new DefaultLensCoreSupplier(this));
      LazyProvider.create(mode, new LensCoreSupplier3(this));
      LazyProvider.create(mode, new LensCoreFactory9(this));
      lensStatusLazy = LazyProvider.create(mode, new LensStatusFactory(this));
      lensStateLazy = LazyProvider.create(mode, new DefaultLensCoreFactory2(this));
      lensEventLazy = LazyProvider.create(mode, new DefaultLensCore(this));
      LazyProvider.create(mode, new LensCoreFactory10(this));
      LazyProvider.create(mode, new LensCoreFactory11(this));
      lensCarouselLazy = LazyProvider.createSynchronized(new ChannelProvider(this));
   }

   @Override
   public final Observable2 observe() {
      return (Observable2) lensCarouselLazy.getValue();
   }

   @Override
   public final LensRequestExecutor getScheduler() {
      return (LensRequestExecutor) this.filterLoaderLazy.getValue();
   }

   /**
    * Returns true only when the latest state is a TimedAction whose scheduler field equals the
    * given lens; a null state or any other state type gives false.
    */
   public final boolean isFilterApplied(NonBlankText lens) {
      BaseConfig2 lensState = (BaseConfig2) stateSubject.getValue();
      return lensState != null && lensState instanceof TimedAction
              ? Checks.areEqual(((TimedAction) lensState).scheduler, lens)
              : false;
   }

   @Override
   public final LensRequestExecutor getLensStatus() {
      return (LensRequestExecutor) this.lensStatusLazy.getValue();
   }

   /**
    * The predicate accepts everything, so every disposable in the registry is disposed once lens
    * core is released.
    */
   public static final void emitInitialState(FilterManager this$0) {
      Checks.checkNotNullParameter(this$0, "this$0");
      this$0.eventBus.disposeWhen(AlwaysTruePredicate2.INSTANCE);
   }

   /**
    * Removes one applied effect by id, first from the local id set and then from lens core, and
    * publishes a new state when none remain.
    */
   public static final void removeFilterById(final FilterManager filterManager, final LSCoreManagerWrapper lensCore, final NonBlankText lensId) {
      String eventID;
      // Removal is attempted only if lens core reports an applied complex effect; otherwise the
      // request is only logged.
      if (lensCore.hasComplexEffect()) {
         eventID = lensId.text;
         AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "Removing applied filter by id: " + lensId);
         ReentrantLock lock = filterManager.lock;
         // The lock covers only the id set; the lens core calls after the finally block run
         // without it.
         lock.lock();

         try {
            // Membership is checked first, so an id that is absent leaves the existing set object
            // in place.
            if (filterManager.appliedEffectIds.contains(eventID)) {
               Set effectIds = filterManager.appliedEffectIds;
               Checks.checkNotNullParameter(effectIds, "<this>");
               // The copy is presized from the current size; e.g. ids {a, b, c} with lensId b
               // leave {a, c} in insertion order.
               LinkedHashSet remaining = new LinkedHashSet<>(CapacityUtils.mapCapacity(effectIds.size()));
               boolean removed = false;
               Iterator iterator = effectIds.iterator();

               // Drops only the first matching id and keeps the rest in order.
               while(iterator.hasNext()) {
                  Object p1 = iterator.next();
                  boolean keep = true;
                  if(!removed && Checks.areEqual(p1, eventID)) {
                     keep = false;
                     removed = true;
                  }

                  if(keep) {
                     remaining.add(p1);
                  }
               }

               filterManager.appliedEffectIds = remaining;
            }
         } finally {
            lock.unlock();
         }

         // Lens core is asked to remove the effect even when the id was not in the local set.
         lensCore.removeAppliedComplexEffectById(eventID);
         if (!lensCore.hasComplexEffect()) {
            // Once lens core has no effect left, ZeroArityFunction.INSTANCE is pushed to
            // stateSubject and also reaches lensEvents through the constructor subscription.
            filterManager.stateSubject.onNext(ZeroArityFunction.INSTANCE);
         }
      } else {
         eventID = "DefaultFilterApplicator";
         StringBuilder message = new StringBuilder();
         String prefix = "Ignoring request to remove filter by id [";
         message.append(prefix).append(lensId).append("] as none is applied");
         AbuseMonitoringLogger.dispatcher.debug(eventID, message.toString());
      }
   }

   /**
    * Adds one effect to a combined descriptor builder; its detailed settings are filled later by
    * configureDescriptor.
    */
   public final void addFilterEffect(final CombinedComplexEffectDescriptor.Builder builder, final LensRequest2 filterRequest, final boolean archive, String path) {
      ComplexEffectFormat selectedFormat;
      // archive true selects the ARCHIVE format and false selects DIRECTORY; the path is passed to
      // the builder unchanged.
      if (archive) {
         selectedFormat = ComplexEffectFormat.ARCHIVE;
      } else {
         selectedFormat = ComplexEffectFormat.DIRECTORY;
      }

      ComplexEffectFormat format = selectedFormat;
      // The configurator captures the request and this manager and runs configureDescriptor when
      // the builder calls it with the effect's own builder.
      CombinedComplexEffectDescriptor.EffectConfigurator configurator =
              effectBuilder -> configureDescriptor(filterRequest, this, effectBuilder);
      // The effect is keyed by the text of the request id, the same text removeFilterById later
      // matches.
      builder.withEffect(filterRequest.id.text, path, format, configurator);
   }

   /**
    * Copies launch metadata, API level, data access, watermark, the optional integers and the
    * dev-lens flag from the request onto the effect builder.
    */
   public static final void configureDescriptor(final LensRequest2 filterRequest, final FilterManager this$0, final ComplexEffectDescriptor.Builder builder) {
      Checks.checkNotNullParameter(filterRequest, "$filterRequest");
      Checks.checkNotNullParameter(this$0, "this$0");
      Checks.checkNotNullParameter(builder, "builder");
      ComplexEffectDescriptor.Builder effectBuilder = builder.setLaunchMetadata(filterRequest.launchMetadata);
      Visibility visibility = filterRequest.visibility;
      ApiLevel apiLevel;
      // Visibility maps one-to-one onto ApiLevel; any other constant throws
      // UnhandledStateException.
      switch(visibility) {
         case PUBLIC: apiLevel = ApiLevel.PUBLIC; break;
         case PRIVATE: apiLevel = ApiLevel.PRIVATE; break;
         case DEV: apiLevel = ApiLevel.DEV; break;
         default: throw new UnhandledStateException();
      }

      ComplexEffectDescriptor.Builder descriptorBuilder = effectBuilder.setLensApiLevel(apiLevel);
      AccessLevel dataAccessLevel = filterRequest.dataAccess;
      UserDataAccess userDataAccess;
      // Every AccessLevel value needs a mapping; an unmapped constant throws
      // UnhandledStateException.
      switch(dataAccessLevel) {
         case UNRESTRICTED: userDataAccess = UserDataAccess.UNRESTRICTED; break;
         case RESTRICTED: userDataAccess = UserDataAccess.RESTRICTED; break;
         default: throw new UnhandledStateException();
      }

      // The watermark flag is always set, unlike the optional integer settings below.
      descriptorBuilder = descriptorBuilder.setPublicApiUserDataAccess(userDataAccess).setHasWatermark(filterRequest.hasWatermark);
      // Each optional Integer (seed, render order, chain group, persistent storage size) is
      // applied only when non-null; e.g. a seed of 42 calls setSeed(42), while a null seed leaves
      // that setting untouched.
      Number value = this$0.seed;
      if(value != null) {
         Checks.checkNotNullExpressionValue(descriptorBuilder, "this");
         descriptorBuilder.setSeed(value.intValue());
      }

      value = filterRequest.renderConfig.renderOrder;
      if(value != null) {
         Checks.checkNotNullExpressionValue(descriptorBuilder, "this");
         descriptorBuilder.setRenderOrder(value.intValue());
      }

      value = filterRequest.renderConfig.chainGroup;
      if(value != null) {
         Checks.checkNotNullExpressionValue(descriptorBuilder, "this");
         descriptorBuilder.setChainGroup(value.intValue());
      }

      value = filterRequest.persistentStorageSize;
      if(value != null) {
         Checks.checkNotNullExpressionValue(descriptorBuilder, "this");
         descriptorBuilder.setPersistentStorageSize(value.intValue());
      }

      builder.setIsDevLens(filterRequest.isDevLens);
   }
}
