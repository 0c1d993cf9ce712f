// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

/** Options that come with a lens's request for an app control (media picker modes, modal texts). */
public final class ClientInterfaceData {
    public enum ImagePickerMode {
        Originals,
        Faces
    }

    /** Resource ids of a modal's header and description. */
    public static final class ModalData {
        public final String headerId;
        public final String descriptionId;

        public ModalData(String headerId, String descriptionId) {
            this.headerId = headerId;
            this.descriptionId = descriptionId;
        }

        public String getHeaderId() {
            return headerId;
        }

        public String getDescriptionId() {
            return descriptionId;
        }
    }

    public final ImagePickerMode imagePickerMode;
    public final boolean showImages;
    public final boolean showVideos;
    public final boolean showFaces;
    public final boolean showMultipleFaces;
    public final ModalData modalData;

    public ClientInterfaceData(ImagePickerMode imagePickerMode, boolean showImages, boolean showVideos, boolean showFaces,
                               boolean showMultipleFaces, ModalData modalData) {
        this.imagePickerMode = imagePickerMode;
        this.showImages = showImages;
        this.showVideos = showVideos;
        this.showFaces = showFaces;
        this.showMultipleFaces = showMultipleFaces;
        this.modalData = modalData;
    }

    public ImagePickerMode getImagePickerMode() {
        return imagePickerMode;
    }

    public boolean mediaPickerShowImages() {
        return showImages;
    }

    public boolean mediaPickerShowVideos() {
        return showVideos;
    }

    public boolean mediaPickerShowFaces() {
        return showFaces;
    }

    public boolean mediaPickerShowMultipleFaces() {
        return showMultipleFaces;
    }

    public ModalData getModalData() {
        return modalData;
    }
}
