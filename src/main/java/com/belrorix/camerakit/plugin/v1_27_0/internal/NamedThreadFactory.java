/*
 * Creates threads named from a fixed prefix and a running counter. It hands itself, the task and
 * the name to NamedThread3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;

    public final int priority;

    /**
     * Atomic, so concurrent newThread calls get distinct numbers.
     */
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String str, int i) {
        RuntimeChecks.checkParameterNotNull(str, "name");
        this.namePrefix = str;
        this.priority = i;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Locale.US keeps the digits ASCII whatever the default locale is; with prefix "io" the
        // names run io-0, io-1 and so on.
        String format = String.format(Locale.US, "%s-%d", Arrays.copyOf(new Object[]{this.namePrefix, Integer.valueOf(this.threadCounter.getAndIncrement())}, 2));
        RuntimeChecks.checkExpressionNotNull(format, "format(locale, format, *args)");
        return new NamedThread3(this, runnable, format);
    }
}
