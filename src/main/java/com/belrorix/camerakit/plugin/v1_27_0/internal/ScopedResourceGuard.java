/*
 * Releases the instance held in defaultGuard's slot. It takes the value out of an atomic
 * reference, passes it to ResourceReleaser, and then puts it back. Both error paths check that the
 * holder still names the instance that was taken out.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ScopedResourceGuard {
    public static final ResourceSlot defaultGuard;

    static {
        PrimaryResourceSupplier primarySupplier = PrimaryResourceSupplier.INSTANCE;
        SecondaryResourceSupplier secondarySupplier = SecondaryResourceSupplier.INSTANCE;
        defaultGuard = new ResourceSlot(primarySupplier);
        new ResourceSlot(secondarySupplier);
    }

    public static final void release() {
        ResourceSlot guard = defaultGuard;
        ResourceReleaser releaser = ResourceReleaser.INSTANCE;
        guard.getClass();
        Preconditions3.checkNotNullParameter(releaser, "function");
        AtomicValueHolder atomicValueHolder = (AtomicValueHolder) guard.holder.get();
        // Throws if the slot has no holder yet.
        Preconditions3.checkNotNull(atomicValueHolder);
        // Spin until the instance has been taken out of the slot
        while (!atomicValueHolder.reference.compareAndSet(atomicValueHolder.value, null)) {
        }
        Object obj2 = atomicValueHolder.value;
        try {
            releaser.accept(obj2);
        } catch (Throwable th) {
            // If the releaser throws, the value is restored before rethrowing, so the slot is not
            // left empty.
            if (Preconditions3.areEqual(obj2, atomicValueHolder.value)) {
                atomicValueHolder.reference.compareAndSet(null, atomicValueHolder.value);
                throw th;
            }
            throw new IllegalStateException("attempt to release different instance");
        }
        // If the holder's value no longer matches what was taken, the slot stays empty and
        // IllegalStateException is thrown.
        if (!Preconditions3.areEqual(obj2, atomicValueHolder.value)) {
            throw new IllegalStateException("attempt to release different instance");
        }
        // The instance is put back only if the slot is still empty.
        atomicValueHolder.reference.compareAndSet(null, atomicValueHolder.value);
    }
}
