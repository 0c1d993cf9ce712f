// Stand-in for androidx.appcompat's text view (AppCompatTextView), under the obfuscated name the code uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The platform TextView; appcompat's tinting and font backports are not needed on API 24+. */
public class x extends TextView {
    public x(Context context) {
        super(context);
    }

    public x(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public x(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
