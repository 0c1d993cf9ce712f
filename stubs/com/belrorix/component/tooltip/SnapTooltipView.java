// Stand-in for the company's tooltip component (com.belrorix.component.tooltip), which is not available here.
package com.belrorix.component.tooltip;

import android.content.Context;
import android.widget.TextView;

/** The bubble of a tooltip: its text. */
public class SnapTooltipView extends TextView {
    /** How the bubble looks. */
    public enum TooltipMode {
        DEFAULT
    }

    public SnapTooltipView(Context context) {
        super(context);
    }
}
