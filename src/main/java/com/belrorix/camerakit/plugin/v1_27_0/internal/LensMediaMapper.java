/*
 * Maps a Boolean to a SourceInfo. True rebuilds the held Show, HideLens or Trigger with its lens
 * id and a new MediaPickerControl for MediaFilter.ALL_MEDIAS. False returns the held source as it
 * is.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensMediaMapper implements Mapper {

    public final SourceInfo source;

    public LensMediaMapper(SourceInfo sourceInfo) {
        this.source = sourceInfo;
    }

    @Override
    public final Object apply(Object obj) {
        SourceInfo show;
        // The input must be a Boolean; any other type fails the cast.
        if (((Boolean) obj).booleanValue()) {
            final MediaFilter mediaFilter = MediaFilter.ALL_MEDIAS;
            SourceInfo sourceInfo = this.source;
            if (sourceInfo instanceof Show) {
                Show show2 = (Show) sourceInfo;
                MediaPickerControl mediaPickerControl = new MediaPickerControl(mediaFilter);
                NonBlankText lensKey = show2.lensId;
                Intrinsics2.checkNotNullParameter(lensKey, "lensId");
                // Only the lens id carries over; any control the source had is replaced by the
                // all-media control.
                show = new Show(lensKey, mediaPickerControl);
            } else {
                if (sourceInfo instanceof HideLens) {
                    HideLens hideLens = (HideLens) sourceInfo;
                    MediaPickerControl mediaPickerControl2 = new MediaPickerControl(mediaFilter);
                    NonBlankText lensKey2 = hideLens.lensId;
                    Intrinsics2.checkNotNullParameter(lensKey2, "lensId");
                    return new HideLens(lensKey2, mediaPickerControl2);
                }
                if (!(sourceInfo instanceof Trigger)) {
                    // Any SourceInfo other than these three kinds fails only when the input is
                    // true.
                    throw new UnhandledStateException();
                }
                Trigger trigger = (Trigger) sourceInfo;
                MediaPickerControl mediaPickerControl3 = new MediaPickerControl(mediaFilter);
                NonBlankText lensKey3 = trigger.lensId;
                Intrinsics2.checkNotNullParameter(lensKey3, "lensId");
                show = new Trigger(lensKey3, mediaPickerControl3);
            }
            return show;
        }
        // False returns the same instance, not a rebuilt copy.
        return this.source;
    }
}
