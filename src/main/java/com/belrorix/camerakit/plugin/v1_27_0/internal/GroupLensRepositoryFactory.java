/*
 * Builds a lens repository for a group id and chooses its kind from the id. The exact bundled id
 * gives an asset-list repository. Ids with the injected-extension prefix give a repository that
 * registry extensions may wrap. Any other id gives a group repository backed by the cache,
 * scheduler and executor. For injected ids, the registry's Closeable becomes a disposable added to
 * the shared disposables, so it ends with them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.io.Closeable;

public final class GroupLensRepositoryFactory extends Lambda implements Function12  {
    public final Context context;
    public final DisposeOnClose disposables;
    public final Extension.Registry extensionRegistry;
    public final ApplicationInfoHolder lensCache;
    public final NoNetworkTransformerProvider executor;
    public final SchedulerProvider3 scheduler;

    public GroupLensRepositoryFactory(Context context, SchedulerProvider3 schedulerProvider, Extension.Registry registry, DisposeOnClose disposables, ApplicationInfoHolder loadingCache, NoNetworkTransformerProvider executor) {
        super(1);
        this.context = context;
        this.scheduler = schedulerProvider;
        this.extensionRegistry = registry;
        this.disposables = disposables;
        this.lensCache = loadingCache;
        this.executor = executor;
    }

    @Override
    public final Object map(Object groupId) {
        // An argument that is not a String throws ClassCastException.
        return createRepository((String)groupId);
    }


    public final LensRepository createRepository(String groupId) {
        Preconditions5.checkNotNull(groupId,"groupId");
        LensRepository grumpyLensRepository;
        // The bundled id is matched exactly, while the injected ids are matched by prefix at the
        // next branch.
        if (Preconditions5.areEqual(groupId, "com.belrorix.camerakit.lenses.bundled")) {
            final Context context = this.context;
            SchedulerProvider3 scheduler = this.scheduler;
            grumpyLensRepository = new SimpleAssetListLensRepository(context, scheduler);
        } else if (StringUtils.startsWith(groupId, "com.belrorix.camerakit.extension.lenses.injected")) {
            // Stays the result when the registry is null, or when building LensRepositoryImpl
            // fails with a linkage or class-not-found error.
            grumpyLensRepository = EmptyLensRepository.INSTANCE;
            Extension.Registry registry = this.extensionRegistry;

            if (registry != null) {
                Extension.Transformer transformer = (Extension.Transformer<LensRepositoryInjector>) GroupLensRepositoryFactory::createRepository$lambda$0;
                // Starts as a no-op, so something is still registered for disposal if extend is
                // never reached.
                Closeable closeable = NoOpCloseable.INSTANCE;
                try {
                    LensRepositoryImpl injectedRepository = new LensRepositoryImpl(groupId, scheduler);
                    grumpyLensRepository = injectedRepository;
                    // The extension key is the injector class name with the reflection-unavailable
                    // suffix removed and each '$' turned into '.', so Outer$Inner becomes
                    // Outer.Inner.
                    closeable = registry.extend((LensRepositoryInjector) injectedRepository,
                            StringUtils.replace(StringUtils.replace(ClassReflection.kotlinClass(LensRepositoryInjector.class).toString(),
                                    " (Kotlin reflection is not available)", ""), "$", "."), transformer);
                } catch (Throwable e) {
                    // The extension classes are optional and may be missing at runtime.
                    if (!(e instanceof LinkageError) && !(e instanceof ClassNotFoundException)) {
                        // Any other failure propagates to the caller.
                        throw e;
                    }
                }
                // extend may return null, and then nothing is added to the disposables.
                if (closeable != null) {
                    DisposableExtensions.addTo(CloseablesKt.toDisposable(closeable), disposables);
                }
            }
        } else {
            grumpyLensRepository = new LensGroupRepository(groupId, lensCache, scheduler, executor);
        }


        return grumpyLensRepository;

    }

    /**
     * Wraps every extendable in a DelegatingLensRepository. The extension argument is only
     * null-checked.
     */
    public static final LensRepositoryInjector createRepository$lambda$0(LensRepositoryInjector extendable, Extension extension) {
        Preconditions5.checkNotNull(extendable,"extendable");
        Preconditions5.checkNotNull(extension,"<anonymous parameter 1>");

        return (LensRepositoryInjector)new DelegatingLensRepository(extendable);

    }

}
