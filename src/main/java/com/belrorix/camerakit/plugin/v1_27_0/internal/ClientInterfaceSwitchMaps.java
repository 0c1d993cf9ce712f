/*
 * Builds two lookup tables that map the ordinal of each ClientInterfaceListener.InterfaceControl
 * or InterfaceAction constant to a small case number, starting at 1, for use in switch dispatch.
 * Each assignment is wrapped separately, so a constant that is absent from the enum at run time
 * only leaves its slot unset and does not stop the class from loading. Ordinals that are not
 * listed stay 0, which matches no case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.listener.ClientInterfaceListener;

public abstract class ClientInterfaceSwitchMaps {
    public static final int[] $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceControl;
    public static final int[] $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceAction;

    static {
        // The array is sized from the enum as loaded at run time, so ordinals of constants added
        // later still fall inside its bounds.
        int[] controls = new int[ClientInterfaceListener.InterfaceControl.values().length];
        try {
            controls[ClientInterfaceListener.InterfaceControl.IMAGE_PICKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.REVERSE_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.PLAY_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.SNAP_BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.TOGGLE_CAMERA_BUTTON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.LENS_ATTACHMENT_BUTTON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.MODAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.LINK_BITMOJI_CALL_TO_ACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            controls[ClientInterfaceListener.InterfaceControl.ALL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceControl = controls;
        // Actions use their own table, numbered 1 to 3 for SHOW, HIDE and TRIGGER.
        int[] actions = new int[ClientInterfaceListener.InterfaceAction.values().length];
        try {
            actions[ClientInterfaceListener.InterfaceAction.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ClientInterfaceListener.InterfaceAction.HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ClientInterfaceListener.InterfaceAction.TRIGGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceAction = actions;
    }
}
