/*
 * Dependency container that owns one provider for each binding index from 0 to 57. Each provider
 * is a SourceComponentProvider given this component and its index, and the typed getters cast
 * whatever the provider at a fixed index yields. The constructor stores its arguments and then
 * calls initProviders. That method creates every provider and then points a set of named alias
 * fields at selected ones. Indexes 10 and 17 are held in DelegatingProvider objects that are
 * created empty and bound later in the same pass, so code reading those fields early receives the
 * holder, not a bound value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

/**
 * Holds one provider per binding index. Every index is built by SourceComponentProvider and
 * wrapped in a SynchronizedLazy, except 10 and 17, which go through a DelegatingProvider.
 */
public final class SourceComponent extends DefaultSession {
    /**
     * Numbered provider fields are declared out of index order. Each is assigned by initProviders
     * and is null until the constructor reaches that call.
     */
    public ValueProvider3 provider9;
    public ValueProvider3 provider12;
    public ValueProvider3 provider11;
    public ValueProvider3 provider13;
    public ValueProvider3 provider14;
    /**
     * Holder for index 10. It is created partway through initProviders and gets its
     * SynchronizedLazy delegate only after factory 37, so between those points its delegate is
     * null.
     */
    public DelegatingProvider deferredProvider10;
    public ValueProvider3 provider19;
    public ValueProvider3 provider21;
    public ValueProvider3 provider20;
    public ValueProvider3 provider18;
    public ValueProvider3 provider22;
    public ValueProvider3 provider23;
    public ValueProvider3 provider24;
    public ValueProvider3 provider25;
    /**
     * Holder for index 17, created after factory 25 and bound right after factory 28. As with
     * index 10, the field keeps the holder and is never replaced by the wrapped delegate.
     */
    public DelegatingProvider deferredProvider17;
    public ValueProvider3 provider27;
    public ValueProvider3 provider26;
    public ValueProvider3 provider28;
    public ValueProvider3 provider16;
    public ValueProvider3 provider30;
    public ValueProvider3 provider32;
    public ValueProvider3 provider31;
    public ValueProvider3 provider33;
    public ValueProvider3 provider35;
    public ValueProvider3 provider34;
    public ValueProvider3 provider29;
    public ValueProvider3 provider15;
    public ValueProvider3 provider36;
    public ValueProvider3 provider37;
    public ValueProvider3 provider38;
    public ValueProvider3 provider40;
    public ValueProvider3 provider39;
    public ValueProvider3 provider41;
    public ValueProvider3 provider43;
    public ValueProvider3 provider42;
    public ValueProvider3 provider45;
    public ValueProvider3 provider49;
    public ValueProvider3 provider48;
    public ValueProvider3 provider47;
    public ValueProvider3 provider46;
    public ValueProvider3 provider50;
    public ValueProvider3 provider51;
    public ValueProvider3 provider44;
    public ValueProvider3 provider3;
    public ValueProvider3 provider52;
    public ValueProvider3 provider2;
    public ValueProvider3 provider53;
    public ValueProvider3 provider1;
    public ValueProvider3 provider54;
    public ValueProvider3 provider0;
    public ValueProvider3 provider55;
    public ValueProvider3 provider4;
    public ValueProvider3 provider56;
    public ValueProvider3 provider5;
    public ValueProvider3 provider57;
    public ValueProvider3 provider6;
    public ValueProvider3 provider7;
    public ValueProvider3 provider8;
    // The names callers read; each is the same provider as its numbered field.
    public ValueProvider3 lensesViewConfigProvider;
    /**
     * schedulersProvider is provider9, the same instance that getLensCoreProvider casts to
     * LensStreamFactory.
     */
    public ValueProvider3 schedulersProvider;
    /**
     * Holds the index 10 DelegatingProvider itself, so reads through this alias go via its
     * delegate.
     */
    public ValueProvider3 aggregatorProvider;
    /**
     * lensesComponentRef and adjustmentsRef are indexes 12 and 13.
     */
    public ValueProvider3 lensesComponentRef;
    public ValueProvider3 adjustmentsRef;
    /**
     * Alias of provider16, the same instance that getEventSink16 reads.
     */
    public ValueProvider3 eventSinkProvider;
    /**
     * The index 17 holder, shared with deferredProvider17.
     */
    public ValueProvider3 errorHandlerProvider;
    public ValueProvider3 sessionTrackerProvider;
    /**
     * jsonProvider and cameraFeatureSourceProvider are both set to provider21, so both names yield
     * the same object.
     */
    public ValueProvider3 jsonProvider;
    public ValueProvider3 cameraFeatureSourceProvider;
    public ValueProvider3 compositeViewProvider;
    /**
     * Alias of provider27, the same instance that getEventSink27 reads.
     */
    public ValueProvider3 crashesHandlerProvider;
    /**
     * cofConfigurationMapProvider is index 29 and channelProvider is index 33.
     */
    public ValueProvider3 cofConfigurationMapProvider;
    public ValueProvider3 channelProvider;
    public ValueProvider3 networkTransportProvider;
    public ValueProvider3 noNetworkTransformerProvider;
    public ValueProvider3 surfaceLosesProvider;
    public ValueProvider3 surfaceOwnerProvider;
    /**
     * surfaceLosesProvider, surfaceOwnerProvider and glContextOwnerProvider are indexes 52, 53 and
     * 54 in that order.
     */
    public ValueProvider3 glContextOwnerProvider;
    /**
     * builderProvider and builderProvider2 are separate bindings, 55 and 56, not one instance
     * under two names.
     */
    public ValueProvider3 builderProvider;
    public ValueProvider3 builderProvider2;
    /**
     * observableProvider points at index 57, the last factory built; itemsProvider points at index
     * 44.
     */
    public ValueProvider3 observableProvider;
    public ValueProvider3 itemsProvider;
    /**
     * As a field initializer, it is set before the constructor body runs, so initProviders can
     * hand it to each SourceComponentProvider.
     */
    public final SourceComponent component = this;
    /**
     * Kept as given. getContext returns it, and getApplication derives the application from it.
     */
    public final Context context;
    public final AtomicReference pendingSessionOptions;
    /**
     * The registry passed in. getExtensionRegistry does not return this field but the value of
     * provider 2.
     */
    public final Extension.Registry extensionRegistry;
    /**
     * callback, sourceModule, coreModule, extensionModule and pluginModule are final and set to
     * null by the only constructor, so they are null on every instance.
     */
    public final Function0 callback;
    public final SourceModule sourceModule;
    public final ApplicationInfo2 sourceDependencies;
    public final CoreModule coreModule;
    public final LibraryInfo sessionDependencies;
    public final ExtensionModule extensionModule;
    public final Set bindings;
    public final PluginModule pluginModule;

    /**
     * Stores the arguments first and calls initProviders last, so every final field is already set
     * when the providers are created.
     */
    public SourceComponent(Context context, Extension.Registry extensionRegistry, ApplicationInfo2 sourceDependencies,
            LibraryInfo sessionDependencies, AtomicReference pendingSessionOptions, Set bindings) {
        this.context = context;
        this.pendingSessionOptions = pendingSessionOptions;
        this.extensionRegistry = extensionRegistry;
        callback = null;
        sourceModule = null;
        this.sourceDependencies = sourceDependencies;
        coreModule = null;
        this.sessionDependencies = sessionDependencies;
        extensionModule = null;
        this.bindings = bindings;
        pluginModule = null;
        initProviders();
    }

    /**
     * Casts the index 4 value to Source; a binding of another type fails here with
     * ClassCastException.
     */
    public final Source getSource4() {
        return (Source) provider4.get();
    }

    /**
     * The session core is the index 3 binding, the first provider that initProviders creates.
     */
    @Override
    public final SessionCore getSessionCore() {
        return (SessionCore) provider3.get();
    }

    // Wraps each binding in a caching provider; deferred providers may be bound only once
    public final void initProviders() {
        // Wraps only when not already a SynchronizedLazy, so no provider gets wrapped twice.
        ValueProvider3 factory3 = new SourceComponentProvider(component, 3);
        Object placeholder = SynchronizedLazy.UNINITIALIZED;
        provider3 = !(factory3 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory3) : factory3;
        ValueProvider3 factory2 = new SourceComponentProvider(component, 2);
        provider2 = !(factory2 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory2) : factory2;
        ValueProvider3 factory1 = new SourceComponentProvider(component, 1);
        provider1 = !(factory1 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory1) : factory1;
        ValueProvider3 factory0 = new SourceComponentProvider(component, 0);
        provider0 = !(factory0 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory0) : factory0;
        ValueProvider3 factory4 = new SourceComponentProvider(component, 4);
        provider4 = !(factory4 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory4) : factory4;
        ValueProvider3 factory5 = new SourceComponentProvider(component, 5);
        provider5 = !(factory5 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory5) : factory5;
        ValueProvider3 factory6 = new SourceComponentProvider(component, 6);
        provider6 = !(factory6 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory6) : factory6;
        ValueProvider3 factory7 = new SourceComponentProvider(component, 7);
        provider7 = !(factory7 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory7) : factory7;
        ValueProvider3 factory8 = new SourceComponentProvider(component, 8);
        provider8 = !(factory8 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory8) : factory8;
        ValueProvider3 factory9 = new SourceComponentProvider(component, 9);
        provider9 = !(factory9 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory9) : factory9;
        ValueProvider3 factory12 = new SourceComponentProvider(component, 12);
        provider12 = !(factory12 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory12) : factory12;
        ValueProvider3 factory11 = new SourceComponentProvider(component, 11);
        provider11 = !(factory11 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory11) : factory11;
        ValueProvider3 factory13 = new SourceComponentProvider(component, 13);
        provider13 = !(factory13 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory13) : factory13;
        ValueProvider3 factory14 = new SourceComponentProvider(component, 14);
        provider14 = !(factory14 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory14) : factory14;
        // Created before factories 19 through 37 so the field is non-null while they are built;
        // its delegate is set only after factory 37.
        deferredProvider10 = new DelegatingProvider();
        ValueProvider3 factory19 = new SourceComponentProvider(component, 19);
        provider19 = !(factory19 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory19) : factory19;
        ValueProvider3 factory21 = new SourceComponentProvider(component, 21);
        provider21 = !(factory21 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory21) : factory21;
        ValueProvider3 factory20 = new SourceComponentProvider(component, 20);
        provider20 = !(factory20 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory20) : factory20;
        ValueProvider3 factory18 = new SourceComponentProvider(component, 18);
        provider18 = !(factory18 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory18) : factory18;
        ValueProvider3 factory22 = new SourceComponentProvider(component, 22);
        provider22 = !(factory22 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory22) : factory22;
        ValueProvider3 factory23 = new SourceComponentProvider(component, 23);
        provider23 = !(factory23 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory23) : factory23;
        ValueProvider3 factory24 = new SourceComponentProvider(component, 24);
        provider24 = !(factory24 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory24) : factory24;
        ValueProvider3 factory25 = new SourceComponentProvider(component, 25);
        provider25 = !(factory25 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory25) : factory25;
        // Same pattern for index 17: the holder is created now and bound once factory 28 exists.
        deferredProvider17 = new DelegatingProvider();
        ValueProvider3 factory27 = new SourceComponentProvider(component, 27);
        provider27 = !(factory27 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory27) : factory27;
        ValueProvider3 factory26 = new SourceComponentProvider(component, 26);
        provider26 = !(factory26 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory26) : factory26;
        ValueProvider3 factory28 = new SourceComponentProvider(component, 28);
        provider28 = !(factory28 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory28) : factory28;
        // For deferred indexes, the delegate gets the caching wrapper, while the DelegatingProvider
        // field itself stays unwrapped.
        DelegatingProvider deferred17 = deferredProvider17;
        // Index 17 is wrapped by hand because the wrapped value is stored in the holder, not in a
        // field of its own.
        ValueProvider3 factory17 = new SourceComponentProvider(component, 17);
        if (!(factory17 instanceof SynchronizedLazy)) {
            factory17 = new SynchronizedLazy(factory17);
        }
        // A holder takes one delegate. If one is already set, initProviders throws
        // IllegalStateException and every field from here on stays unassigned, aliases included.
        if (deferred17.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding sets the delegate field directly; the SynchronizedLazy wraps the factory, not
        // the holder.
        deferred17.delegate = factory17;
        ValueProvider3 factory16 = new SourceComponentProvider(component, 16);
        provider16 = !(factory16 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory16) : factory16;
        ValueProvider3 factory30 = new SourceComponentProvider(component, 30);
        provider30 = !(factory30 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory30) : factory30;
        ValueProvider3 factory32 = new SourceComponentProvider(component, 32);
        provider32 = !(factory32 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory32) : factory32;
        ValueProvider3 factory31 = new SourceComponentProvider(component, 31);
        provider31 = !(factory31 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory31) : factory31;
        ValueProvider3 factory33 = new SourceComponentProvider(component, 33);
        provider33 = !(factory33 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory33) : factory33;
        ValueProvider3 factory35 = new SourceComponentProvider(component, 35);
        provider35 = !(factory35 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory35) : factory35;
        ValueProvider3 factory34 = new SourceComponentProvider(component, 34);
        provider34 = !(factory34 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory34) : factory34;
        ValueProvider3 factory29 = new SourceComponentProvider(component, 29);
        provider29 = !(factory29 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory29) : factory29;
        ValueProvider3 factory15 = new SourceComponentProvider(component, 15);
        provider15 = !(factory15 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory15) : factory15;
        ValueProvider3 factory36 = new SourceComponentProvider(component, 36);
        provider36 = !(factory36 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory36) : factory36;
        ValueProvider3 factory37 = new SourceComponentProvider(component, 37);
        provider37 = !(factory37 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory37) : factory37;
        DelegatingProvider deferred10 = deferredProvider10;
        ValueProvider3 factory10 = new SourceComponentProvider(component, 10);
        if (!(factory10 instanceof SynchronizedLazy)) {
            factory10 = new SynchronizedLazy(factory10);
        }
        // The same one-time guard as for index 17.
        if (deferred10.delegate != null) {
            throw new IllegalStateException();
        }
        deferred10.delegate = factory10;
        ValueProvider3 factory38 = new SourceComponentProvider(component, 38);
        provider38 = !(factory38 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory38) : factory38;
        ValueProvider3 factory40 = new SourceComponentProvider(component, 40);
        provider40 = !(factory40 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory40) : factory40;
        ValueProvider3 factory39 = new SourceComponentProvider(component, 39);
        provider39 = !(factory39 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory39) : factory39;
        ValueProvider3 factory41 = new SourceComponentProvider(component, 41);
        provider41 = !(factory41 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory41) : factory41;
        ValueProvider3 factory43 = new SourceComponentProvider(component, 43);
        provider43 = !(factory43 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory43) : factory43;
        ValueProvider3 factory42 = new SourceComponentProvider(component, 42);
        provider42 = !(factory42 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory42) : factory42;
        ValueProvider3 factory45 = new SourceComponentProvider(component, 45);
        provider45 = !(factory45 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory45) : factory45;
        ValueProvider3 factory49 = new SourceComponentProvider(component, 49);
        provider49 = !(factory49 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory49) : factory49;
        ValueProvider3 factory48 = new SourceComponentProvider(component, 48);
        provider48 = !(factory48 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory48) : factory48;
        ValueProvider3 factory47 = new SourceComponentProvider(component, 47);
        provider47 = !(factory47 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory47) : factory47;
        ValueProvider3 factory46 = new SourceComponentProvider(component, 46);
        provider46 = !(factory46 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory46) : factory46;
        ValueProvider3 factory50 = new SourceComponentProvider(component, 50);
        provider50 = !(factory50 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory50) : factory50;
        ValueProvider3 factory51 = new SourceComponentProvider(component, 51);
        provider51 = !(factory51 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory51) : factory51;
        ValueProvider3 factory44 = new SourceComponentProvider(component, 44);
        provider44 = !(factory44 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory44) : factory44;
        ValueProvider3 factory52 = new SourceComponentProvider(component, 52);
        provider52 = !(factory52 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory52) : factory52;
        ValueProvider3 factory53 = new SourceComponentProvider(component, 53);
        provider53 = !(factory53 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory53) : factory53;
        ValueProvider3 factory54 = new SourceComponentProvider(component, 54);
        provider54 = !(factory54 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory54) : factory54;
        ValueProvider3 factory55 = new SourceComponentProvider(component, 55);
        provider55 = !(factory55 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory55) : factory55;
        ValueProvider3 factory56 = new SourceComponentProvider(component, 56);
        provider56 = !(factory56 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory56) : factory56;
        ValueProvider3 factory57 = new SourceComponentProvider(component, 57);
        provider57 = !(factory57 instanceof SynchronizedLazy) ? new SynchronizedLazy(factory57) : factory57;
        // Aliases are assigned after every provider exists, so each refers to the final instance.
        // An alias set earlier would copy null for any provider built later.
        lensesViewConfigProvider = provider1;
        schedulersProvider = provider9;
        aggregatorProvider = deferredProvider10;
        lensesComponentRef = provider12;
        adjustmentsRef = provider13;
        eventSinkProvider = provider16;
        errorHandlerProvider = deferredProvider17;
        sessionTrackerProvider = provider19;
        jsonProvider = provider21;
        cameraFeatureSourceProvider = provider21;
        compositeViewProvider = provider22;
        crashesHandlerProvider = provider27;
        cofConfigurationMapProvider = provider29;
        channelProvider = provider33;
        networkTransportProvider = provider34;
        noNetworkTransformerProvider = provider35;
        surfaceLosesProvider = provider52;
        surfaceOwnerProvider = provider53;
        glContextOwnerProvider = provider54;
        builderProvider = provider55;
        builderProvider2 = provider56;
        observableProvider = provider57;
        itemsProvider = provider44;
    }

    /**
     * The session scope is the index 11 binding, cast to DisposeOnClose.
     */
    @Override
    public final DisposeOnClose getSessionScope() {
        return (DisposeOnClose) provider11.get();
    }

    /**
     * Index 9 is also the schedulersProvider alias, so both reads share one instance, cast here to
     * LensStreamFactory.
     */
    public final LensStreamFactory getLensCoreProvider() {
        return (LensStreamFactory) provider9.get();
    }

    // Reads the operational reporter (18): its callers report AnalyticsEvents (session_build_latency).
    public final EventSink getBusinessMetricReporter() {
        // Cast to EventSink. This is a different index from the event sinks at 16 and 27.
        return (EventSink) provider18.get();
    }

    /**
     * Built from context, not from a provider. The cast throws ClassCastException if
     * getApplicationContext() returns a Context that is not an Application.
     */
    public final android.app.Application getApplication() {
        return (android.app.Application) context.getApplicationContext();
    }

    /**
     * The named Source getters forward to the numbered ones: audio processor to 0, user data to 4,
     * location to 5, screen region to 6 and media processor to 7.
     */
    public final Source getAudioProcessorSource() {
        return getSource0();
    }

    public final Source getUserDataSource() {
        return getSource4();
    }

    public final Source getLocationSource() {
        return getSource5();
    }

    public final Source getScreenRegionSource() {
        return getSource6();
    }

    public final Source getMediaProcessorSource() {
        return getSource7();
    }

    /**
     * Index 0, reached directly or through getAudioProcessorSource.
     */
    public final Source getSource0() {
        return (Source) provider0.get();
    }

    /**
     * Index 7, also reached through getMediaProcessorSource.
     */
    public final Source getSource7() {
        return (Source) provider7.get();
    }

    /**
     * Returns the context exactly as passed in, unlike getApplication, which goes through
     * getApplicationContext().
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Index 27 is also exposed as crashesHandlerProvider.
     */
    public final EventSink getEventSink27() {
        return (EventSink) provider27.get();
    }

    /**
     * Reads provider 2, not the extensionRegistry field passed to the constructor, so the two need
     * not be the same object.
     */
    public final Extension.Registry getExtensionRegistry() {
        return (Extension.Registry) provider2.get();
    }

    /**
     * Index 5, also reached through getLocationSource.
     */
    public final Source getSource5() {
        return (Source) provider5.get();
    }

    /**
     * Index 16 is also exposed as eventSinkProvider.
     */
    public final EventSink getEventSink16() {
        return (EventSink) provider16.get();
    }

    /**
     * The diagnostics (crumb) reporter binding lives at index 20.
     */
    public final ValueCallback getCrumbReporter() {
        // Cast to ValueCallback; a binding of another type throws ClassCastException.
        return (ValueCallback) provider20.get();
    }

    /**
     * Index 6, also reached through getScreenRegionSource.
     */
    public final Source getSource6() {
        return (Source) provider6.get();
    }
}
