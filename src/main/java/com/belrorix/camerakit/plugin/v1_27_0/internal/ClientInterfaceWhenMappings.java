/*
 * Tables that map each enum constant's ordinal to a branch number, so a switch can choose its
 * branch by array lookup on the ordinal. Both tables are sized from values(), so every constant
 * has a slot, and the static block fills them once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.listener.ClientInterfaceListener;

/**
 * Branch numbers of the when over a lens's interface control and action, by ordinal.
 */
public final class ClientInterfaceWhenMappings {
    /**
     * A constant not set in the static block keeps 0, which matches no numbered branch.
     */
    public static final int[] $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceControl =
            new int[ClientInterfaceListener.InterfaceControl.values().length];
    public static final int[] $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceAction =
            new int[ClientInterfaceListener.InterfaceAction.values().length];

    static {
        // Numbers run from 1 to 9 in the order listed below, so IMAGE_PICKER maps to 1 and ALL to
        // 9.
        int[] controls = $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceControl;
        controls[ClientInterfaceListener.InterfaceControl.IMAGE_PICKER.ordinal()] = 1;
        controls[ClientInterfaceListener.InterfaceControl.SNAP_BUTTON.ordinal()] = 2;
        controls[ClientInterfaceListener.InterfaceControl.PLAY_BUTTON.ordinal()] = 3;
        controls[ClientInterfaceListener.InterfaceControl.REVERSE_CAMERA.ordinal()] = 4;
        controls[ClientInterfaceListener.InterfaceControl.TOGGLE_CAMERA_BUTTON.ordinal()] = 5;
        controls[ClientInterfaceListener.InterfaceControl.LENS_ATTACHMENT_BUTTON.ordinal()] = 6;
        controls[ClientInterfaceListener.InterfaceControl.MODAL.ordinal()] = 7;
        controls[ClientInterfaceListener.InterfaceControl.LINK_BITMOJI_CALL_TO_ACTION.ordinal()] = 8;
        controls[ClientInterfaceListener.InterfaceControl.ALL.ordinal()] = 9;
        int[] actions = $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceAction;
        // SHOW, HIDE and TRIGGER map to 1, 2 and 3; an action not listed here stays 0.
        actions[ClientInterfaceListener.InterfaceAction.SHOW.ordinal()] = 1;
        actions[ClientInterfaceListener.InterfaceAction.HIDE.ordinal()] = 2;
        actions[ClientInterfaceListener.InterfaceAction.TRIGGER.ordinal()] = 3;
    }
}
