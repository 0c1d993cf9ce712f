package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * Runs execute() with the running thread renamed to this task's name for the duration.
 */
public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
