// Stand-in for androidx.recyclerview's RecyclerView under the obfuscated name `k1`; only its layout
// state type `e` is used.
package androidx.recyclerview.widget;

public final class k1 {
    private k1() {
    }

    /** The layout state that the list hands its layout manager. */
    public static class e extends RecyclerView.State {
    }
}
