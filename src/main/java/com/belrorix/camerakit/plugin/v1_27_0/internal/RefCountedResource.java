/*
 * Reference-counted wrapper around an opener resource that starts with one reference. restore and
 * dispose change the count under one ReentrantLock and log each change. The opener is restored
 * when the count climbs back to 1, and disposed whenever a dispose leaves the count at or below 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedResource extends ResourceBase {
    public final AbstractIntBaseAlt uri;
    public final ResourceResolver2 opener;
    public int refCount;
    public final ReentrantLock lock;

    public RefCountedResource(ContentUri uri, ContentDisposer opener) {
        super(opener);
        Preconditions5.checkNotNullParameter(uri, "uri");

        this.uri = uri;
        this.opener = opener;
        // The creator holds the first reference, so a single dispose releases the opener.
        this.refCount = 1;
        this.lock = new ReentrantLock();
    }

    @Override
    public final void restore() {
        ReentrantLock lock2 = this.lock;
        lock2.lock();
        try {
            this.refCount += 1;
            LogDispatcher l0 = AbuseMonitoringLogger.dispatcher;
            l0.verbose("DefaultCoreResourceManager", "restore, uri=" + uri + ", refCount=" + refCount);
            // Only the step from 0 to 1 restores the opener: at count 0, restore gives 1 and
            // restores the opener; a second restore gives 2 and does not.
            if (refCount == 1) {
                ResourceResolver2 openerRestore = opener;
                // An opener that is not a ResourceBase is left as is on restore.
                if (openerRestore instanceof ResourceBase) {
                    l0.verbose("DefaultCoreResourceManager", "restore, openerRestore, uri=" + uri + ", refCount=" + refCount);
                    ((ResourceBase) openerRestore).restore();
                }
            }
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public final void dispose() {
        ReentrantLock lock2 = this.lock;
        lock2.lock();
        try {
            this.refCount -= 1;
            LogDispatcher l0 = AbuseMonitoringLogger.dispatcher;
            l0.verbose("DefaultCoreResourceManager", "dispose, uri=" + uri + ", refCount=" + refCount);
            // For example, count 1 drops to 0 and the opener is disposed; count 2 drops to 1 and
            // it is not.
            if (this.refCount <= 0) {
                ResourceResolver2 openerDispose = opener;
                l0.verbose("DefaultCoreResourceManager", "dispose, openerDispose, uri=" + uri + ", refCount=" + refCount);
                openerDispose.dispose();
            }
        } finally {
            lock2.unlock();
        }
    }
}
