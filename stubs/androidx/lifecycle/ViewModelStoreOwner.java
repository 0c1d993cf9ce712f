// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelStoreOwner (served only as an AAR, not on the class path).
package androidx.lifecycle;

/** Owns a store of view models that lives as long as the owner's scope. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
