// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

import android.graphics.Rect;
import com.looksery.sdk.domain.ClientInterfaceData;

/** Receives a lens's requests for app controls and system UI positions. */
public interface ClientInterfaceListener {
    enum InterfaceControl {
        IMAGE_PICKER,
        REVERSE_CAMERA,
        PLAY_BUTTON,
        SNAP_BUTTON,
        TOGGLE_CAMERA_BUTTON,
        LENS_ATTACHMENT_BUTTON,
        MODAL,
        LINK_BITMOJI_CALL_TO_ACTION,
        ALL
    }

    enum InterfaceAction {
        SHOW,
        HIDE,
        TRIGGER
    }

    enum SystemInterfaceElement {
        SOFT_NAVIGATION_BAR
    }

    Rect getRect(SystemInterfaceElement element) throws Exception;

    void requestPerformAction(String lensId, InterfaceControl control, InterfaceAction action, ClientInterfaceData data);

    void requestScreenDimmingEnabled(String lensId, boolean enabled);

    void requestShowPopUpHint(String lensId, InterfaceControl control, String hint);
}
