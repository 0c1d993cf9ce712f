// Stand-in for androidx.appcompat's ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A horizontal row for the action bar's menu items. */
public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
