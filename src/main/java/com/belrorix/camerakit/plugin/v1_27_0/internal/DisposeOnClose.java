/*
 * Keeps a group of disposables in a LinkedHashSet, which keeps insertion order and ignores
 * duplicates, plus a volatile disposed flag. Each method reads the flag without the lock first,
 * then checks it again under the lock, because dispose may run in between. dispose and clear take
 * the set out under the lock and dispose its members after releasing the lock. The EventFilter
 * methods map onto add, delete and remove.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * A group of disposables disposed together; whatever is added after dispose is disposed at once.
 */
public final class DisposeOnClose implements Disposable2, EventFilter {
    /**
     * Null until the first add when built with the no-argument constructor, and set back to null
     * by clear and dispose.
     */
    public LinkedHashSet<DisposableResource> resources;
    public volatile boolean disposed;

    public DisposeOnClose() {
    }

    public DisposeOnClose(DisposableResource... disposables) {
        Objects.requireNonNull(disposables, "disposables is null");
        resources = new LinkedHashSet<>();
        for (DisposableResource d : disposables) {
            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            resources.add(d);
        }
    }

    public DisposeOnClose(Iterable<? extends DisposableResource> disposables) {
        Objects.requireNonNull(disposables, "disposables is null");
        resources = new LinkedHashSet<>();
        for (DisposableResource d : disposables) {
            Objects.requireNonNull(d, "A Disposable item in the disposables sequence is null");
            resources.add(d);
        }
    }

    /**
     * Same as add: the disposable is disposed when this closes.
     */
    public boolean register(DisposableResource d) {
        return add(d);
    }

    public boolean add(DisposableResource d) {
        Objects.requireNonNull(d, "disposable is null");
        // This read without the lock skips locking once disposed; the check is repeated under the
        // lock.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        // Reached only when the group is disposed: the resource is released at once, and false
        // tells the caller it was not kept.
        d.dispose();
        return false;
    }

    /**
     * Removes the disposable and disposes it.
     */
    public boolean remove(DisposableResource d) {
        // Returns false and disposes nothing when d was not held or the group is already disposed.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes the disposable without disposing it.
     */
    public boolean delete(DisposableResource d) {
        Objects.requireNonNull(d, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || resources == null) {
                return false;
            }
            return resources.remove(d);
        }
    }

    /**
     * isAllowed adds, isBlocked deletes without disposing, isRelevant removes and disposes.
     */
    @Override
    public boolean isAllowed(Disposable2 d) {
        return add(d);
    }

    @Override
    public boolean isBlocked(Disposable2 d) {
        return delete(d);
    }

    @Override
    public boolean isRelevant(Disposable2 d) {
        return remove(d);
    }

    /**
     * Disposes what is held but stays usable.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        LinkedHashSet<DisposableResource> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            // Unlike dispose, the disposed flag stays false, so later adds are kept.
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        LinkedHashSet<DisposableResource> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        // Members are disposed after the lock is released.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            return disposed || resources == null ? 0 : resources.size();
        }
    }

    private static void disposeAll(LinkedHashSet<DisposableResource> set) {
        if (set == null) {
            return;
        }
        // Every member is disposed even when some throw. One failure is rethrown after conversion
        // by ExceptionHelper.toRuntime; two or more are thrown together as a CompositeException.
        List<Throwable> errors = null;
        for (DisposableResource d : set) {
            try {
                d.dispose();
            } catch (Throwable e) {
                // A fatal error is rethrown at once, and members after it are not disposed.
                ErrorReporter2.throwIfFatal(e);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.toRuntime(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
