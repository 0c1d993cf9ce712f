// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

import java.io.Closeable;

/** Reports the display rotation to a listener until the returned handle is closed. */
public interface DisplayRotationProvider {
    interface DisplayRotationListener {
        void onDisplayRotationChanged(int rotation);
    }

    Closeable subscribe(DisplayRotationListener listener);
}
