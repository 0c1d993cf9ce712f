/*
 * Tracks the context bound to the current thread through a thread-local held by ContextHelper,
 * where an empty slot stands for ROOT. current() reads the slot, and detach() puts a previous
 * context back, logging a severe error when the receiver is not the one currently bound.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Context2 {
    public static final Logger LOG = Logger.getLogger(Context2.class.getName());
    public static final Context2 ROOT = new Context2();

    public static Context2 current() {
        ContextHelper contextHelper = (ContextHelper) ContextStorageProvider.storage;
        contextHelper.getClass();
        Context2 current = (Context2) ContextHelper.threadLocalContext.get();
        if (current == null) {
            current = ROOT;
        }
        return current == null ? ROOT : current;
    }

    public final void detach(Context2 toAttach) {
        if (toAttach == null) {
            throw new NullPointerException("toAttach");
        }
        ContextHelper contextHelper = (ContextHelper) ContextStorageProvider.storage;
        contextHelper.getClass();
        ThreadLocal threadLocal = ContextHelper.threadLocalContext;
        Context2 current = (Context2) threadLocal.get();
        if ((current == null ? ROOT : current) != this) {
            ContextHelper.logger.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // ROOT is stored as null so that the empty-slot convention holds, and current() maps that
        // null back to ROOT.
        threadLocal.set(toAttach == ROOT ? null : toAttach);
    }
}
