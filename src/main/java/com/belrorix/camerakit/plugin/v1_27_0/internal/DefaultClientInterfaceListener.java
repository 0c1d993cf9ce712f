/*
 * Receives client-interface callbacks from the lens engine and turns the supported ones into lens
 * system events. requestPerformAction maps a control and its data to an event object. It then maps
 * the action to a Show, HideLens or Trigger wrapper keyed by the lens id. Screen-dimming requests
 * become a Trigger carrying a ScreenState. Every event produced is pushed into the interactor's
 * responses stream. Requests without a lens id, or whose control, data or action maps to nothing,
 * are only logged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;

import com.looksery.sdk.domain.ClientInterfaceData;
import com.looksery.sdk.listener.ClientInterfaceListener;

public final class DefaultClientInterfaceListener implements ClientInterfaceListener {
    /**
     * Supplies the position provider and the responses stream that receives every event produced
     * here.
     */
    public final LensRequestsProvider interactor;

    public DefaultClientInterfaceListener(LensRequestsProvider interactor) {
        this.interactor = interactor;
    }

    @Override
    public Rect getRect(SystemInterfaceElement systemInterfaceElement) throws Exception {
        Marker15 photoUiElementPositionProvider;

        Intrinsics.checkNotNullParameter(systemInterfaceElement, "element");
        LogDispatcher dispatcher = AbuseMonitoringLogger.dispatcher;
        String str = "DefaultClientInterfaceProcessor";

        dispatcher.verbose(str, "getRect: element=" + systemInterfaceElement);

        photoUiElementPositionProvider = this.interactor.systemUiElementsPositionProvider;

        // Any other element throws, so callers must expect an exception rather than an empty
        // result.
        if (systemInterfaceElement != SystemInterfaceElement.SOFT_NAVIGATION_BAR) {
            throw new Exception("Unsupported system interface element " + systemInterfaceElement);
        }

        ((NoOpHandler) photoUiElementPositionProvider).getClass();
        Rectangle bounds = Rectangle.EMPTY;

        // Built as 0,0,0,0, so the soft navigation bar is reported with zero size at the origin.
        Rect rect = new Rect(0, 0, 0, 0);

        dispatcher.verbose(str, "Detected position: %s", rect.toShortString());

        return rect;
    }

    @Override
    public void requestPerformAction(
            String lensId,
            InterfaceControl control,
            InterfaceAction action,
            ClientInterfaceData data
    ) {
        SourceInfo trigger = null;
        EmptyBase3 event;

        AbuseMonitoringLogger.dispatcher.verbose("DefaultClientInterfaceProcessor",
                "requestPerformAction: lensId=" + lensId + ", control=" + control + ", action=" + action + ", data=" + data);

        // Without a lens id no event can be keyed, so the request stops here after logging.
        if (lensId == null) {
            return;
        }

        interactor.getClass();
        int actionIndex = -1;
        // Kotlin when-mapping from the control's ordinal to the branch number
        int controlIndex = control == null ? -1
                : ClientInterfaceWhenMappings.$SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceControl[control.ordinal()];

        // A null control, or one with no entry in the mapping table, falls to the default branch
        // and drops the request.
        switch (controlIndex) {
            case 1: {
                MediaFilter mediaFilter;
                if (data != null) {
                    // Checks run in this order, so earlier matches win. Videos and images together
                    // give ALL_MEDIAS even if faces are also requested. Faces with videos give
                    // IMAGES_WITH_FACES_AND_VIDEOS, and videos alone give VIDEOS. Otherwise the
                    // image picker mode decides.
                    if (data.mediaPickerShowVideos() && data.mediaPickerShowImages()) {
                        mediaFilter = MediaFilter.ALL_MEDIAS;
                    } else if (data.mediaPickerShowFaces() && data.mediaPickerShowVideos()) {
                        mediaFilter = MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS;
                    } else if (data.mediaPickerShowVideos()) {
                        mediaFilter = MediaFilter.VIDEOS;
                    } else if (data.getImagePickerMode() == ClientInterfaceData.ImagePickerMode.Originals) {
                        mediaFilter = MediaFilter.IMAGES;
                    } else {
                        ClientInterfaceData.ImagePickerMode imagePickerMode = data.getImagePickerMode();
                        ClientInterfaceData.ImagePickerMode faces = ClientInterfaceData.ImagePickerMode.Faces;
                        // Faces mode picks the multiple-faces filter when that is allowed, and
                        // single faces otherwise. Any other mode yields no filter, and so no
                        // event.
                        if (imagePickerMode == faces && data.mediaPickerShowMultipleFaces()) {
                            mediaFilter = MediaFilter.IMAGES_WITH_MULTIPLE_FACES;
                        } else if (data.getImagePickerMode() == faces) {
                            mediaFilter = MediaFilter.IMAGES_WITH_FACES;
                        } else {
                            mediaFilter = null;
                        }
                    }
                } else {
                    mediaFilter = null;
                }

                event = mediaFilter == null ? null : new MediaPickerControl(mediaFilter);
                break;
            }
            case 2:
                event = TakeSnapButtonObject.INSTANCE;
                break;
            case 3:
                event = StartButtonState.INSTANCE;
                break;
            case 4:
                event = ReverseCameraMode.INSTANCE;
                break;
            case 5:
                event = SettingsButton.INSTANCE;
                break;
            case 6:
                event = CloseButton.INSTANCE;
                break;
            case 7:
                // A modal needs modal data. A missing header or description id becomes an empty
                // string rather than dropping the hint.
                if (data == null || data.getModalData() == null) {
                    event = null;
                } else {
                    String header = data.getModalData().getHeaderId();

                    if (header == null) {
                        header = "";
                    }

                    String string = data.getModalData().getDescriptionId();
                    if (string == null) {
                        string = "";
                    }

                    event = new ModalHint(header, string);
                }

                break;
            case 8:
                event = AttachmentButton.INSTANCE;
                break;
            case 9:
                event = EmptyStringValue.INSTANCE;
                break;
            default:
                event = null;
                break;
        }

        if (event == null) {
            return;
        }

        LensRequestsProvider provider = interactor;
        NonBlankText key = new NonBlankText(lensId);
        provider.getClass();

        // A null action leaves the index at -1. Any index outside 1 to 3 leaves trigger null, so
        // the request is dropped below.
        if (action != null) {
            actionIndex = ClientInterfaceWhenMappings.$SwitchMap$com$looksery$sdk$listener$ClientInterfaceListener$InterfaceAction[action.ordinal()];
        }

        switch (actionIndex) {
            case 1:
                trigger = new Show(key, event);
                break;
            case 2:
                trigger = new HideLens(key, event);
                break;
            case 3:
                trigger = new Trigger(key, event);
                break;
        }

        SourceInfo systemEvent = trigger;
        if (systemEvent == null) {
            return;
        }

        ((SafeStreamBase) interactor.responses$delegate.getValue()).onNext(systemEvent);
    }

    @Override
    public void requestScreenDimmingEnabled(String lensId, boolean enabled) {
        AbuseMonitoringLogger.dispatcher.verbose("DefaultClientInterfaceProcessor", "requestScreenDimmingEnabled: lensId=" + lensId + ", enabled=" + enabled);
        // Uses the same lens-id guard as requestPerformAction; otherwise the flag is always sent
        // as a Trigger wrapping a ScreenState.
        if (lensId == null) {
            return;
        }
        ((SafeStreamBase) interactor.responses$delegate.getValue())
                .onNext(new Trigger(new NonBlankText(lensId), new ScreenState(enabled)));
    }

    @Override
    public void requestShowPopUpHint(String lensId, InterfaceControl control, String hint) {
        // Only logs; the hint text is neither logged nor forwarded.
        AbuseMonitoringLogger.dispatcher.verbose("DefaultClientInterfaceProcessor", "requestShowPopUpHint: lensId=" + lensId + ", control=" + control);
    }
}
