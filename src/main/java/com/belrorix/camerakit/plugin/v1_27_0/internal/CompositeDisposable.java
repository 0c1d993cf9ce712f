/*
 * Holds a set of Disposable2 items that all end together. Items are added through isAllowed and
 * removed through isBlocked or isRelevant, and dispose ends every held item once. A volatile
 * disposed flag is checked before and again inside the lock, so the common path takes no lock and
 * a racing dispose is not missed. Once disposed, the list is dropped, so any later add disposes
 * the newcomer at once instead of keeping it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable2, EventFilter {
    /**
     * Guarded by this object's lock. It is null until the first add when the no-argument
     * constructor is used, and set back to null by dispose.
     */
    public LinkedList disposables;
    /**
     * Volatile, so the unlocked checks in each method see a dispose done on another thread.
     */
    public volatile boolean disposed;

    public CompositeDisposable() {
    }

    /** Starts out holding the given disposables. */
    public CompositeDisposable(Disposable2... disposables) {
        // The array and each element are checked, so a null item fails here with a message and
        // never reaches the list.
        Objects.requireNonNull(disposables, "disposables is null");
        this.disposables = new LinkedList();
        for (Disposable2 d : disposables) {
            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            this.disposables.add(d);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean isAllowed(Disposable2 disposable) {
        // Rechecked under the lock because another thread may dispose between the unlocked read
        // and taking the lock.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList disposables = this.disposables;
                    if (disposables == null) {
                        disposables = new LinkedList();
                        this.disposables = disposables;
                    }
                    disposables.add(disposable);
                    return true;
                }
            }
        }
        // Reached when already disposed: the item is disposed right away, so a late add cannot
        // leak it.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean isBlocked(Disposable2 disposable) {
        // Removes without disposing. It returns true only when the item was present, and false
        // after dispose or for an item never added.
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList list = this.disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        // The list is taken and cleared under the lock, and the items are disposed after the lock
        // is released, so their dispose code runs without holding this object.
        List list;
        synchronized (this) {
            if (!this.disposed) {
                this.disposed = true;
                list = this.disposables;
                this.disposables = null;
            } else {
                return;
            }
        }
        if (list != null) {
            List list2 = null;
            // A failing item does not stop the loop. Every item is still disposed, and each
            // failure goes to ErrorReporter2.report and is collected.
            for (Disposable2 s : (List<Disposable2>) list) {
                try {
                    s.dispose();
                } catch (Throwable throwable) {
                    ErrorReporter2.report(throwable);
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    list2.add(throwable);
                }
            }
            if (list2 != null) {
                // A single failure is rethrown through ExceptionHelper.toRuntime. Two or more
                // failures are wrapped together in one CompositeException.
                if (list2.size() == 1) {
                    throw ExceptionHelper.toRuntime((Throwable) list2.get(0));
                } else {
                    throw new CompositeException(list2);
                }
            }
        }
    }

    @Override
    public final boolean isRelevant(Disposable2 disposable) {
        // Removes the item and also disposes it, but only if it was held here. Otherwise it
        // returns false and leaves the item alone.
        if (isBlocked(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}
