package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one provider per binding index. Every index is built by SourceComponentProvider and
 * wrapped in a CachingProvider, except 10 and 17, which go through a DeferredProvider.
 */
public final class SourceComponent extends DefaultSession {
    public InstanceProvider provider9;
    public InstanceProvider provider12;
    public InstanceProvider provider11;
    public InstanceProvider provider13;
    public InstanceProvider provider14;
    /**
     * Exists empty from the start of initProviders. Its delegate is set only after provider37 has
     * been built.
     */
    public DeferredProvider deferredProvider10;
    public InstanceProvider provider19;
    public InstanceProvider provider21;
    public InstanceProvider provider20;
    public InstanceProvider provider18;
    public InstanceProvider provider22;
    public InstanceProvider provider23;
    public InstanceProvider provider24;
    public InstanceProvider provider25;
    /**
     * Exists empty from the start of initProviders. Its delegate is set only after provider28 has
     * been built.
     */
    public DeferredProvider deferredProvider17;
    public InstanceProvider provider27;
    public InstanceProvider provider26;
    public InstanceProvider provider28;
    public InstanceProvider provider16;
    public InstanceProvider provider30;
    public InstanceProvider provider32;
    public InstanceProvider provider31;
    public InstanceProvider provider33;
    public InstanceProvider provider35;
    public InstanceProvider provider34;
    public InstanceProvider provider29;
    public InstanceProvider provider15;
    public InstanceProvider provider36;
    public InstanceProvider provider37;
    public InstanceProvider provider38;
    public InstanceProvider provider40;
    public InstanceProvider provider39;
    public InstanceProvider provider41;
    public InstanceProvider provider43;
    public InstanceProvider provider42;
    public InstanceProvider provider45;
    public InstanceProvider provider49;
    public InstanceProvider provider48;
    public InstanceProvider provider47;
    public InstanceProvider provider46;
    public InstanceProvider provider50;
    public InstanceProvider provider51;
    public InstanceProvider provider44;
    public InstanceProvider provider3;
    public InstanceProvider provider52;
    public InstanceProvider provider2;
    public InstanceProvider provider53;
    public InstanceProvider provider1;
    public InstanceProvider provider54;
    public InstanceProvider provider0;
    public InstanceProvider provider55;
    public InstanceProvider provider4;
    public InstanceProvider provider56;
    public InstanceProvider provider5;
    public InstanceProvider provider57;
    public InstanceProvider provider6;
    public InstanceProvider provider7;
    public InstanceProvider provider8;
    /**
     * Passed to every SourceComponentProvider together with its index, so all bindings resolve
     * against this same instance.
     */
    public final SourceComponent component = this;
    public final Context context;
    public final AtomicReference pendingSessionOptions;
    public final Extension.Registry extensionRegistry;
    public final Function0 callback;
    public final SourceModule sourceModule;
    public final SourceDependencies sourceDependencies;
    public final CoreModule coreModule;
    public final SessionDependencies sessionDependencies;
    public final ExtensionModule extensionModule;
    public final Set bindings;
    public final PluginModule pluginModule;

    /**
     * callback, sourceModule, coreModule, extensionModule and pluginModule are always null after
     * this constructor. No code path may rely on them.
     */
    public SourceComponent(Context context, Extension.Registry extensionRegistry, SourceDependencies sourceDependencies,
            SessionDependencies sessionDependencies, AtomicReference pendingSessionOptions, Set bindings) {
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
        // Must stay last, so every field assigned above is set before any provider exists.
        initProviders();
    }

    /**
     * Goes through provider4's caching wrapper. A binding of the wrong type fails here with
     * ClassCastException on first use.
     */
    public final Source getSource4() {
        return (Source) provider4.get();
    }

    @Override
    public final SessionCore getSessionCore() {
        return (SessionCore) provider3.get();
    }

    // Wraps each binding in a caching provider; deferred providers may be bound only once
    public final void initProviders() {
        // Wraps only when not already a CachingProvider, so no provider gets wrapped twice.
        InstanceProvider factory3 = new SourceComponentProvider(component, 3);
        Object placeholder = CachingProvider.PLACEHOLDER;
        // Creation order is not index order: 3, 2, 1, 0, 4, then 12 before 11, and so on. Each
        // field name still matches the index passed to its provider.
        provider3 = !(factory3 instanceof CachingProvider) ? new CachingProvider(factory3) : factory3;
        InstanceProvider factory2 = new SourceComponentProvider(component, 2);
        provider2 = !(factory2 instanceof CachingProvider) ? new CachingProvider(factory2) : factory2;
        InstanceProvider factory1 = new SourceComponentProvider(component, 1);
        provider1 = !(factory1 instanceof CachingProvider) ? new CachingProvider(factory1) : factory1;
        InstanceProvider factory0 = new SourceComponentProvider(component, 0);
        provider0 = !(factory0 instanceof CachingProvider) ? new CachingProvider(factory0) : factory0;
        InstanceProvider factory4 = new SourceComponentProvider(component, 4);
        provider4 = !(factory4 instanceof CachingProvider) ? new CachingProvider(factory4) : factory4;
        InstanceProvider factory5 = new SourceComponentProvider(component, 5);
        provider5 = !(factory5 instanceof CachingProvider) ? new CachingProvider(factory5) : factory5;
        InstanceProvider factory6 = new SourceComponentProvider(component, 6);
        provider6 = !(factory6 instanceof CachingProvider) ? new CachingProvider(factory6) : factory6;
        InstanceProvider factory7 = new SourceComponentProvider(component, 7);
        provider7 = !(factory7 instanceof CachingProvider) ? new CachingProvider(factory7) : factory7;
        InstanceProvider factory8 = new SourceComponentProvider(component, 8);
        provider8 = !(factory8 instanceof CachingProvider) ? new CachingProvider(factory8) : factory8;
        InstanceProvider factory9 = new SourceComponentProvider(component, 9);
        provider9 = !(factory9 instanceof CachingProvider) ? new CachingProvider(factory9) : factory9;
        InstanceProvider factory12 = new SourceComponentProvider(component, 12);
        provider12 = !(factory12 instanceof CachingProvider) ? new CachingProvider(factory12) : factory12;
        InstanceProvider factory11 = new SourceComponentProvider(component, 11);
        provider11 = !(factory11 instanceof CachingProvider) ? new CachingProvider(factory11) : factory11;
        InstanceProvider factory13 = new SourceComponentProvider(component, 13);
        provider13 = !(factory13 instanceof CachingProvider) ? new CachingProvider(factory13) : factory13;
        InstanceProvider factory14 = new SourceComponentProvider(component, 14);
        provider14 = !(factory14 instanceof CachingProvider) ? new CachingProvider(factory14) : factory14;
        // Created here, well before its delegate is bound, so it is already set when providers 19
        // to 37 are built.
        deferredProvider10 = new DeferredProvider();
        InstanceProvider factory19 = new SourceComponentProvider(component, 19);
        provider19 = !(factory19 instanceof CachingProvider) ? new CachingProvider(factory19) : factory19;
        InstanceProvider factory21 = new SourceComponentProvider(component, 21);
        provider21 = !(factory21 instanceof CachingProvider) ? new CachingProvider(factory21) : factory21;
        InstanceProvider factory20 = new SourceComponentProvider(component, 20);
        provider20 = !(factory20 instanceof CachingProvider) ? new CachingProvider(factory20) : factory20;
        InstanceProvider factory18 = new SourceComponentProvider(component, 18);
        provider18 = !(factory18 instanceof CachingProvider) ? new CachingProvider(factory18) : factory18;
        InstanceProvider factory22 = new SourceComponentProvider(component, 22);
        provider22 = !(factory22 instanceof CachingProvider) ? new CachingProvider(factory22) : factory22;
        InstanceProvider factory23 = new SourceComponentProvider(component, 23);
        provider23 = !(factory23 instanceof CachingProvider) ? new CachingProvider(factory23) : factory23;
        InstanceProvider factory24 = new SourceComponentProvider(component, 24);
        provider24 = !(factory24 instanceof CachingProvider) ? new CachingProvider(factory24) : factory24;
        InstanceProvider factory25 = new SourceComponentProvider(component, 25);
        provider25 = !(factory25 instanceof CachingProvider) ? new CachingProvider(factory25) : factory25;
        // Created before providers 27, 26 and 28, and bound right after them.
        deferredProvider17 = new DeferredProvider();
        InstanceProvider factory27 = new SourceComponentProvider(component, 27);
        provider27 = !(factory27 instanceof CachingProvider) ? new CachingProvider(factory27) : factory27;
        InstanceProvider factory26 = new SourceComponentProvider(component, 26);
        provider26 = !(factory26 instanceof CachingProvider) ? new CachingProvider(factory26) : factory26;
        InstanceProvider factory28 = new SourceComponentProvider(component, 28);
        provider28 = !(factory28 instanceof CachingProvider) ? new CachingProvider(factory28) : factory28;
        // For deferred indexes, the delegate gets the caching wrapper, while the DeferredProvider
        // field itself stays unwrapped.
        DeferredProvider deferred17 = deferredProvider17;
        InstanceProvider factory17 = new SourceComponentProvider(component, 17);
        if (!(factory17 instanceof CachingProvider)) {
            factory17 = new CachingProvider(factory17);
        }
        // Throws if the delegate was already set between creation and this point. Each deferred
        // provider gets exactly one delegate.
        if (deferred17.delegate != null) {
            throw new IllegalStateException();
        }
        deferred17.delegate = factory17;
        InstanceProvider factory16 = new SourceComponentProvider(component, 16);
        provider16 = !(factory16 instanceof CachingProvider) ? new CachingProvider(factory16) : factory16;
        InstanceProvider factory30 = new SourceComponentProvider(component, 30);
        provider30 = !(factory30 instanceof CachingProvider) ? new CachingProvider(factory30) : factory30;
        InstanceProvider factory32 = new SourceComponentProvider(component, 32);
        provider32 = !(factory32 instanceof CachingProvider) ? new CachingProvider(factory32) : factory32;
        InstanceProvider factory31 = new SourceComponentProvider(component, 31);
        provider31 = !(factory31 instanceof CachingProvider) ? new CachingProvider(factory31) : factory31;
        InstanceProvider factory33 = new SourceComponentProvider(component, 33);
        provider33 = !(factory33 instanceof CachingProvider) ? new CachingProvider(factory33) : factory33;
        InstanceProvider factory35 = new SourceComponentProvider(component, 35);
        provider35 = !(factory35 instanceof CachingProvider) ? new CachingProvider(factory35) : factory35;
        InstanceProvider factory34 = new SourceComponentProvider(component, 34);
        provider34 = !(factory34 instanceof CachingProvider) ? new CachingProvider(factory34) : factory34;
        InstanceProvider factory29 = new SourceComponentProvider(component, 29);
        provider29 = !(factory29 instanceof CachingProvider) ? new CachingProvider(factory29) : factory29;
        InstanceProvider factory15 = new SourceComponentProvider(component, 15);
        provider15 = !(factory15 instanceof CachingProvider) ? new CachingProvider(factory15) : factory15;
        InstanceProvider factory36 = new SourceComponentProvider(component, 36);
        provider36 = !(factory36 instanceof CachingProvider) ? new CachingProvider(factory36) : factory36;
        InstanceProvider factory37 = new SourceComponentProvider(component, 37);
        provider37 = !(factory37 instanceof CachingProvider) ? new CachingProvider(factory37) : factory37;
        // Bound later than index 17, after provider37. Index 10 has no usable delegate until this
        // step.
        DeferredProvider deferred10 = deferredProvider10;
        InstanceProvider factory10 = new SourceComponentProvider(component, 10);
        if (!(factory10 instanceof CachingProvider)) {
            factory10 = new CachingProvider(factory10);
        }
        // Same one-delegate rule as for index 17.
        if (deferred10.delegate != null) {
            throw new IllegalStateException();
        }
        deferred10.delegate = factory10;
        InstanceProvider factory38 = new SourceComponentProvider(component, 38);
        provider38 = !(factory38 instanceof CachingProvider) ? new CachingProvider(factory38) : factory38;
        InstanceProvider factory40 = new SourceComponentProvider(component, 40);
        provider40 = !(factory40 instanceof CachingProvider) ? new CachingProvider(factory40) : factory40;
        InstanceProvider factory39 = new SourceComponentProvider(component, 39);
        provider39 = !(factory39 instanceof CachingProvider) ? new CachingProvider(factory39) : factory39;
        InstanceProvider factory41 = new SourceComponentProvider(component, 41);
        provider41 = !(factory41 instanceof CachingProvider) ? new CachingProvider(factory41) : factory41;
        InstanceProvider factory43 = new SourceComponentProvider(component, 43);
        provider43 = !(factory43 instanceof CachingProvider) ? new CachingProvider(factory43) : factory43;
        InstanceProvider factory42 = new SourceComponentProvider(component, 42);
        provider42 = !(factory42 instanceof CachingProvider) ? new CachingProvider(factory42) : factory42;
        InstanceProvider factory45 = new SourceComponentProvider(component, 45);
        provider45 = !(factory45 instanceof CachingProvider) ? new CachingProvider(factory45) : factory45;
        InstanceProvider factory49 = new SourceComponentProvider(component, 49);
        provider49 = !(factory49 instanceof CachingProvider) ? new CachingProvider(factory49) : factory49;
        InstanceProvider factory48 = new SourceComponentProvider(component, 48);
        provider48 = !(factory48 instanceof CachingProvider) ? new CachingProvider(factory48) : factory48;
        InstanceProvider factory47 = new SourceComponentProvider(component, 47);
        provider47 = !(factory47 instanceof CachingProvider) ? new CachingProvider(factory47) : factory47;
        InstanceProvider factory46 = new SourceComponentProvider(component, 46);
        provider46 = !(factory46 instanceof CachingProvider) ? new CachingProvider(factory46) : factory46;
        InstanceProvider factory50 = new SourceComponentProvider(component, 50);
        provider50 = !(factory50 instanceof CachingProvider) ? new CachingProvider(factory50) : factory50;
        InstanceProvider factory51 = new SourceComponentProvider(component, 51);
        provider51 = !(factory51 instanceof CachingProvider) ? new CachingProvider(factory51) : factory51;
        InstanceProvider factory44 = new SourceComponentProvider(component, 44);
        provider44 = !(factory44 instanceof CachingProvider) ? new CachingProvider(factory44) : factory44;
        InstanceProvider factory52 = new SourceComponentProvider(component, 52);
        provider52 = !(factory52 instanceof CachingProvider) ? new CachingProvider(factory52) : factory52;
        InstanceProvider factory53 = new SourceComponentProvider(component, 53);
        provider53 = !(factory53 instanceof CachingProvider) ? new CachingProvider(factory53) : factory53;
        InstanceProvider factory54 = new SourceComponentProvider(component, 54);
        provider54 = !(factory54 instanceof CachingProvider) ? new CachingProvider(factory54) : factory54;
        InstanceProvider factory55 = new SourceComponentProvider(component, 55);
        provider55 = !(factory55 instanceof CachingProvider) ? new CachingProvider(factory55) : factory55;
        InstanceProvider factory56 = new SourceComponentProvider(component, 56);
        provider56 = !(factory56 instanceof CachingProvider) ? new CachingProvider(factory56) : factory56;
        InstanceProvider factory57 = new SourceComponentProvider(component, 57);
        provider57 = !(factory57 instanceof CachingProvider) ? new CachingProvider(factory57) : factory57;
    }

    public final Source getSource0() {
        return (Source) provider0.get();
    }

    public final Source getSource7() {
        return (Source) provider7.get();
    }

    /**
     * Returned directly from the field, not through a provider.
     */
    public final Context getContext() {
        return context;
    }

    public final EventSink getEventSink27() {
        return (EventSink) provider27.get();
    }

    /**
     * Comes from provider2, not from the extensionRegistry constructor argument. The two need not
     * be the same object.
     */
    public final Extension.Registry getExtensionRegistry() {
        return (Extension.Registry) provider2.get();
    }

    public final Source getSource5() {
        return (Source) provider5.get();
    }

    public final EventSink getEventSink16() {
        return (EventSink) provider16.get();
    }

    /**
     * The SourceService binding lives at index 20.
     */
    public final SourceService getSourceService() {
        return (SourceService) provider20.get();
    }

    public final Source getSource6() {
        return (Source) provider6.get();
    }
}
