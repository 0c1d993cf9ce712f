/*
 * Bundles several throwables into one runtime exception, keeping each distinct error once in
 * first-seen order and making the first one the cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Carries several errors that happened together; duplicates are kept once.
 */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        // A null array becomes a single NullPointerException rather than failing.
        this(errors == null ? Collections.singletonList(new NullPointerException("exceptions was null")) : Arrays.asList(errors));
    }

    public CompositeException(Iterable<? extends Throwable> errors) {
        // The LinkedHashSet drops duplicates by equals and keeps first-seen order; null entries
        // become new NullPointerExceptions.
        Set<Throwable> set = new LinkedHashSet<>();
        if (errors != null) {
            for (Throwable e : errors) {
                set.add(e != null ? e : new NullPointerException("Throwable was null!"));
            }
        } else {
            set.add(new NullPointerException("errors was null"));
        }
        // An empty iterable is rejected, so exceptions always holds at least one element.
        if (set.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(set));
        // With errors (a, b) the cause is a.
        initCause(this.exceptions.get(0));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    @Override
    public String getMessage() {
        return exceptions.size() + " exceptions occurred. ";
    }

    public int size() {
        return exceptions.size();
    }
}
