/*
 * Mutable holder with public fields and no logic of its own, grouping a context, an extension
 * registry, lens and session state, a pending AtomicReference and a set of active ids.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ExtensionComponent extends BaseSessionBuilder {
    public Context context;
    public Extension.Registry extensionRegistry;
    public LibraryInfo lensState;
    public ApplicationInfo2 sessionState;
    public AtomicReference pendingRef;
    public Set activeIds;
}
