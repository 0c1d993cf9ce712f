/*
 * Abstract binder tied to a lifecycle owner and its ViewModelStore, declaring clear and a dump to
 * a PrintWriter for subclasses.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelBinder {
    public static ViewModelBinder forLifecycle(LifecycleOwner owner) {
        // The owner must also implement ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        return new ViewModelBinderImpl(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
    }

    public abstract void clear();

    public abstract void dump(String s, FileDescriptor fd, PrintWriter writer, String[] args);
}
