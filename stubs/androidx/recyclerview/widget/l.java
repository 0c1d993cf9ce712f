// Stand-in for androidx.recyclerview's RecyclerView under the obfuscated name `l` that the code
// extends, with its adapter (`g`) and view holder (`z`) under their obfuscated names.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class l extends RecyclerView {
    public l(Context context) {
        super(context);
    }

    public l(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public l(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final g a0() {
        return (g) getAdapter();
    }

    public final z W(int position) {
        return (z) findViewHolderForAdapterPosition(position);
    }

    /** The adapter type of this list; d() is its item count. */
    public abstract static class g<VH extends z> extends RecyclerView.Adapter<VH> {
        public final int d() {
            return getItemCount();
        }
    }

    /** The view holder type of this list; a is its item view. */
    public abstract static class z extends RecyclerView.ViewHolder {
        public final View a;

        public z(View itemView) {
            super(itemView);
            this.a = itemView;
        }
    }
}
