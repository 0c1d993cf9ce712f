package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns a screen zone in preview pixels into its screen zone key, in coordinates from -1 to 1
 * with y pointing up. A zone with no area is sent as disabled.
 */
public final class StateKeyMapper {
    public static final StateKeyMapper DEFAULT = new StateKeyMapper();

    public final Object map(AbstractStateHolder holder, Size previewSize) {
        Preconditions5.checkNotNullParameter(holder, "screenZone");
        Preconditions5.checkNotNullParameter(previewSize, "previewSize");
        // The keyboard zone is where the text input preview shows.
        if (holder instanceof Keyboard) {
            return PreviewState.INSTANCE;
        }
        Rectangle rect = holder.createState();
        boolean enabled = rect.width > 0 && rect.height > 0;
        float bottomLeftY = 1f - 2f * rect.bottom / previewSize.height;
        float topRightY = 1f - 2f * rect.top / previewSize.height;
        if (holder instanceof TopBarState2) {
            return new TopBarState(enabled, bottomLeftY, topRightY);
        }
        // The bottom bar is where the round capture button sits.
        return new RoundButtonState(enabled, 2f * rect.left / previewSize.width - 1f, bottomLeftY,
                2f * rect.right / previewSize.width - 1f, topRightY);
    }
}
