/*
 * Ties one lifecycle owner to the store holding its view models, so the binder can release them
 * and describe them in a dump.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The binder of one lifecycle owner: it keeps the owner and its view model store.
 */
public final class ViewModelBinderImpl extends ViewModelBinder {
    public final LifecycleOwner lifecycleOwner;
    public final ViewModelStore viewModelStore;

    public ViewModelBinderImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStore = viewModelStore;
    }

    /** Clears the owner's view models. */
    @Override
    public final void clear() {
        // ViewModelStore.clear calls onCleared on each stored view model and then empties the
        // store.
        viewModelStore.clear();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Writes one line: the prefix, the owner's toString and the store's key set; the
        // descriptor and args are not read.
        writer.print(prefix);
        writer.print("ViewModelBinder{owner=");
        writer.print(lifecycleOwner);
        writer.print(", viewModels=");
        writer.print(viewModelStore.keys());
        writer.println("}");
    }
}
