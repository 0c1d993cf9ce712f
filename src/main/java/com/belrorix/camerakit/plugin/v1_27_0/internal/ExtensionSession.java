/*
 * Registers a filter-statistic monitor with an extension registry and returns a disposable tied to
 * that registration. getConfig turns the session itself into an observable through
 * FlowableConverter. getDisposable builds a LensFilterStatisticMonitor from the events stream, a
 * source the factory creates under the name "FilterStatisticMonitor", and the logger, then passes
 * it to registry.extend along with a type name. A null registry, or a null closeable from extend,
 * yields Disposables2.empty() instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.FilterStatistic;

import java.io.Closeable;

public final class ExtensionSession implements TrackSource {
    public final Extension.Registry registry;
    public final Observable2 events;
    public final LensStreamFactory clock;
    public final DisposeOnClose logger;

    public ExtensionSession(Extension.Registry registry, LensStreamFactory clock, Observable2 events, DisposeOnClose logger) {
        this.registry = registry;
        this.events = events;
        this.clock = clock;
        this.logger = logger;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // The fields are read into locals once, so the monitor is built from a single consistent
        // snapshot of them.
        Extension.Registry registry = this.registry;
        if (registry != null) {
            Observable2 events = this.events;
            LensStreamFactory clock = this.clock;
            DisposeOnClose logger = this.logger;
            Closeable bindingCloseable;
            try {
                // Lets the checked ClassNotFoundException be caught below.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The type name passed to extend is the reflected type's text with the " (Kotlin
                // reflection is not available)" suffix removed and every "$" turned into "."; for
                // example, "Outer$Monitor (Kotlin reflection is not available)" becomes
                // "Outer.Monitor".
                bindingCloseable = registry.extend(
                    (FilterStatistic.Monitor) new LensFilterStatisticMonitor(
                        events,
                        clock.createSource("FilterStatisticMonitor"),
                        logger,
                        0L,
                        null,
                        24,
                        null
                    ),
                    StringReplacer.replace(
                        StringReplacer.replace(
                            ReflectionHelper.createKType(FilterStatistic.Monitor.class).toString(),
                            " (Kotlin reflection is not available)",
                            ""
                        ),
                        "$",
                        "."
                    ),
                    null
                );
            } catch (LinkageError | ClassNotFoundException error) {
                // The monitor classes may be missing at runtime.
                bindingCloseable = NoOpCloseable.INSTANCE;
            }
            // The catch branch always assigns NoOpCloseable, so only a null returned by extend
            // itself falls through to the empty disposable.
            if (bindingCloseable != null) {
                return CloseablesKt.toDisposable(bindingCloseable);
            }
        }

        return Disposables2.empty();
    }
}
