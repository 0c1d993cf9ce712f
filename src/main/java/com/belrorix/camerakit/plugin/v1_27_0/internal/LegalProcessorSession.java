package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The default source of legal prompts: each prompt a processor asks for is shown through
 * LegalPromptLauncher (again whenever the children-protection flag changes), and each change of
 * answer is reported as metrics.
 */
public final class LegalProcessorSession implements Source<LegalProcessor> {
    public final Context context;
    public final ValueCallback eventListener;
    public final ValueCallback eventReporter;
    public final Clock clock;
    public final ContextHolder holder;
    // The last answer per prompt, so only a changed answer is reported.
    public final Map promptResults;
    // The children-protection flag, delivered on the main thread where prompts must be shown.
    public final Observable2 promptSource;

    public LegalProcessorSession(
            Context context,
            ValueCallback businessMetricEventReporter,
            ValueCallback operationalMetricEventReporter,
            Observable2 childrenProtectionActRestricted,
            Clock clock,
            ContextHolder holder
    ) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(childrenProtectionActRestricted, "childrenProtectionActRestricted");
        this.context = context;
        this.eventListener = businessMetricEventReporter;
        this.eventReporter = operationalMetricEventReporter;
        this.clock = clock;
        this.holder = holder;
        this.promptResults = new ConcurrentHashMap();
        this.promptSource = childrenProtectionActRestricted
                .distinctUntilChanged()
                .observeOn(MainThreadScheduler.mainThreadHandler);
    }

    @Override
    public final Closeable attach(LegalProcessor processor) {
        Preconditions5.checkNotNullParameter(processor, "processor");
        return processor.connectInput(new LegalProcessorInput(this));
    }
}
