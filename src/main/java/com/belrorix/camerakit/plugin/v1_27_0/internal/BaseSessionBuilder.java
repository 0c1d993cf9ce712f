/*
 * Collects session options and turns them into a running Session: an application info, an api
 * token, string config pairs, and a LensesViewConfig holding sources, an error handler, a lens
 * configurer and a view stub. build() wraps buildSession(). buildSession() resolves the
 * application info from the context when it is the EMPTY marker, casts itself to
 * ExtensionComponent to pass that state on, creates a SourceComponent and subscribes the
 * component's streams into its session scope. The build is timed, reported and logged as cold or
 * warm, and an extension registry may replace the returned session. On failure, build() hands the
 * exception to a user-set error handler and returns NoOpSession, or rethrows it when no handler
 * applies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseSessionBuilder implements Session.Builder {
   /**
    * Must be set before building; ApplicationInfo2.EMPTY asks buildSession to derive it from
    * context, apiToken and configs.
    */
   public ApplicationInfo2 applicationInfo;
   public String apiToken;
   /**
    * Insertion-ordered pairs from configureWith. A repeated key keeps the last value, in its first
    * position.
    */
   public final LinkedHashMap configs = new LinkedHashMap();
   public Context context;
   /**
    * A single mutable settings object filled by the setters. buildSession passes this same
    * instance on inside an AtomicReference.
    */
   public final LensesViewConfig settings = new LensesViewConfig();

   public final Session buildSession() {
      WallClock clock = WallClock.INSTANCE;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Start stamp in milliseconds, compared with the end stamp to give the reported latency.
      long start = clock.now(unit);
      ApplicationInfo2 info = this.applicationInfo;
      if(info == null) {
         Intrinsics.throwUninitializedPropertyAccessException("applicationInfo");
         throw null;
      }

      // Only the EMPTY marker triggers resolution. With any other info, sessionState is not
      // written here and must already hold a value for the checks below.
      if(Intrinsics.areEqual(info, ApplicationInfo2.EMPTY)) {
         Context context = this.context;
         if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         // The resolved info is cached back into applicationInfo, so a later build skips this
         // step, and it becomes the component's session state.
         ApplicationInfo2 resolvedInfo = this.applicationInfo = SessionConfigFactory.create(context, this.apiToken, this.configs);
         ((ExtensionComponent)this).sessionState = resolvedInfo;
      }

      // The reference wraps the builder's own settings object, not a copy.
      AtomicReference settingsRef = new AtomicReference(this.settings);
      ExtensionComponent extensionComponent = (ExtensionComponent)this;
      extensionComponent.pendingRef = settingsRef;
      // getAndSet(true) on the static flag is atomic, so at most one build sees false. That build
      // is labelled cold and every later one warm.
      boolean initialized = DefaultSession.initialized.getAndSet(true);
      if(!initialized) {
         // only the first session build wraps the global error handler
         ErrorConsumer2 localErrorHandler = SchedulerPlugins.errorHandler;
         // The previous handler is passed to the new sink. Wrapping on every build would stack one
         // wrapper per session.
         SchedulerPlugins.errorHandler = new DelegatingErrorSink(localErrorHandler);
      }

      // All five inputs are checked before SourceComponent is built from them together with the
      // extension registry.
      Preconditions6.checkSet(extensionComponent.context, Context.class);
      Preconditions6.checkSet(extensionComponent.sessionState, ApplicationInfo2.class);
      Preconditions6.checkSet(extensionComponent.lensState, LibraryInfo.class);
      Preconditions6.checkSet(extensionComponent.pendingRef, AtomicReference.class);
      Preconditions6.checkSet(extensionComponent.activeIds, Set.class);
      SourceComponent component = new SourceComponent(extensionComponent.context, extensionComponent.extensionRegistry, extensionComponent.sessionState, extensionComponent.lensState, extensionComponent.pendingRef, extensionComponent.activeIds);
      // The session starts as the component itself and may be replaced by an extension's value at
      // the end.
      Session session = component;
      DisposeOnClose sessionScope = component.getSessionScope();
      int defaultFlags = ImmutableCollection2.DEFAULT_FLAGS;
      // 3 is the capacity hint for the list below. Its fixed entries are the two builder-provided
      // sources, with the items provider's sources placed between them.
      CollectionPreconditions.checkNonnegative(3, "expectedSize");
      // The merged track sources are subscribed once, and the subscription is held in the session
      // scope together with the other subscriptions below.
      sessionScope.add(SetObservables.merge(new ListBuilder(3).add((TrackSource)component.builderProvider.get()).addAll((Iterable)component.itemsProvider.get()).add((TrackSource)component.builderProvider2.get()).build()).subscribe());
      component.getSessionScope().add(((ProcessorContract)(SessionTracker2)component.sessionTrackerProvider.get()).trackSession().subscribeQuietly());
      LensesViewConfig sourceConfig = (LensesViewConfig)component.lensesViewConfigProvider.get();
      // Attaching is skipped when there is no settings object or when imageProcessorSource was
      // never called.
      if(sourceConfig != null) {
         Source primarySource = sourceConfig.primarySource;
         if(primarySource != null) {
            // attach returns a closeable, which is converted to a disposable so the session scope
            // can release it like the subscriptions.
            component.getSessionScope().add(CloseablesKt.toDisposable(primarySource.attach(component.getProcessor())));
         }
      }

      component.getSessionScope().add(((Observable2)component.observableProvider.get()).doOnNext(new SessionEventHandler(component)).subscribe());
      component.getSessionScope().add(CloseablesKt.toDisposable((EventAggregator2)component.aggregatorProvider.get()));
      // Duration is end minus start; for example, start 1000 and end 1250 give 250.
      long end = unit.convert(System.currentTimeMillis(), unit);
      long duration = end - start;
      String type = initialized?"warm":"cold";
      // Reported under session_build_latency, with a start_type dimension of cold or warm.
      component.getBusinessMetricReporter().report(new LatencyEvent(end, duration, "session_build_latency").withDimension("start_type", type));
      EventSink eventSink = (EventSink)component.eventSinkProvider.get();
      // Building and sending the log entry are skipped when the sink is the no-op listener.
      if(!Intrinsics.areEqual(NoOpEventListener.INSTANCE, eventSink)) {
         // For a first build taking 250 ms, this reads Session [cold] built in 250.
         String message = "Session [" + type + "] built in " + duration + "";
         Intrinsics.checkNotNullParameter(message, "message");
         eventSink.accept2(new LogEntry(LogLevel2.INFO, "DefaultSession", message, end));
      }

      Extension.Registry extensionRegistry = component.getExtensionRegistry();
      if(extensionRegistry != null) {
         // The extension key is Session's Kotlin class string, with the no-reflection suffix
         // removed and any $ of a nested name turned into a dot.
         Extension.Point extensionPoint = extensionRegistry.extend(session, StringUtils.replace(StringUtils.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Session.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
         if(extensionPoint != null) {
            // The extension point is kept in the session scope. A non-null value from it replaces
            // the session returned to the caller.
            component.getSessionScope().add(CloseablesKt.toDisposable(extensionPoint));
            Session value = (Session)extensionPoint.getValue();
            if(value != null) {
               session = value;
            }
         }
      }

      return session;
   }

   @Override
   public final Session.Builder applicationId(String appId) {
      return this;
   }

   @Override
   public final Session build() {
      Session session;
      try {
         session = this.buildSession();
      } catch (Exception e) {
         AbuseMonitoringLogger.dispatcher.error("DefaultSession", e, "Failure while building a Session, sending it back to the caller and returning a no-op Session.");
         Consumer resultConsumer = this.settings.resultConsumer;
         // A MainThreadErrorConsumer counts as no handler, so the exception is rethrown instead of
         // being passed to it.
         if(resultConsumer instanceof MainThreadErrorConsumer) {
            resultConsumer = null;
         }

         // handled stays null when there is no usable handler, and that leads to the rethrow
         // below.
         Unit handled = null;
         if(resultConsumer != null) {
            resultConsumer.accept(e);
            handled = Unit.INSTANCE;
         }

         if(handled == null) {
            throw e;
         }

         session = NoOpSession.INSTANCE;
      }

      return session;
   }

   @Override
   public final Session.Builder handleErrorsWith(Consumer errorHandler) {
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      // build() reads this handler from settings when buildSession fails.
      this.settings.resultConsumer = errorHandler;
      return this;
   }

   @Override
   public final Session.Builder imageProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Stored as primarySource, the one source buildSession attaches to the processor itself.
      this.settings.primarySource = value;
      return this;
   }

   @Override
   public final Session.Builder userProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.settings.userProcessorSource = value;
      return this;
   }

   @Override
   public final Session.Builder audioProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.settings.audioProcessorSource = value;
      return this;
   }

   @Override
   public final Session.Builder locationProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.settings.locationProcessorSource = value;
      return this;
   }

   @Override
   public final Session.Builder safeRenderAreaProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.settings.safeRenderAreaProcessorSource = value;
      return this;
   }

   @Override
   public final Session.Builder legalProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.settings.legalProcessorSource = value;
      return this;
   }

   @Override
   public final Session.Builder mediaProcessorSource(Source value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.settings.mediaProcessorSource = value;
      return this;
   }

   @Override
   public final Session.Builder configureWith(String key, String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      // Read only when applicationInfo is EMPTY; buildSession then passes the whole map to
      // SessionConfigFactory.
      this.configs.put(key, value);
      return this;
   }

   @Override
   public final Session.Builder configureLenses(Consumer withBuilder) {
      Intrinsics.checkNotNullParameter(withBuilder, "withBuilder");
      this.settings.componentConfigurer = withBuilder;
      return this;
   }

   @Override
   public final Session.Builder attachTo(ViewStub viewStub, boolean isImmediate) {
      Intrinsics.checkNotNullParameter(viewStub, "viewStub");
      // A stub without a parent is rejected before any setting changes; isImmediate is stored as
      // previewEnabled.
      if(viewStub.getParent() == null) {
         StringBuilder message = new StringBuilder();
         throw new IllegalStateException(message.append("Expected ViewStub [").append(viewStub).append("] to have a non-null parent view!").toString());
      } else {
         LensesViewConfig settings = this.settings;
         settings.viewStub = viewStub;
         settings.previewEnabled = isImmediate;
         return this;
      }
   }

   @Override
   public final Session.Builder attachTo(ViewStub viewStub) {
      // Null clears the stub and turns preview off. A non-null stub must have a parent and turns
      // preview on.
      if(viewStub != null && viewStub.getParent() == null) {
         StringBuilder message = new StringBuilder();
         throw new IllegalStateException(message.append("Expected ViewStub [").append(viewStub).append("] to have a non-null parent view!").toString());
      } else {
         LensesViewConfig settings = this.settings;
         settings.viewStub = viewStub;
         settings.previewEnabled = viewStub != null;
         return this;
      }
   }

   @Override
   public final Session.Builder apiToken(String apiToken) {
      // May be null. It is used only when buildSession resolves an EMPTY application info.
      this.apiToken = apiToken;
      return this;
   }
}
