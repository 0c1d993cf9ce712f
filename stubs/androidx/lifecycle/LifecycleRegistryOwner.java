// Stand-in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistryOwner (served only as an AAR, not on the class path).
package androidx.lifecycle;

/** An owner whose lifecycle is a registry that it drives itself. */
public interface LifecycleRegistryOwner extends LifecycleOwner {
}
