/*
 * Maps an external-control appearance value to a style singleton: removing external control gives
 * the default style, attaching it gives the custom style.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AppearanceMapper implements ValueMapper2 {
    public static final AppearanceMapper INSTANCE = new AppearanceMapper();

    @Override
    public final Object apply(Object o) {
        AppearanceStyle style;
        ScopedBase2 appearance = (ScopedBase2) o;
        Preconditions5.checkNotNullParameter(appearance, "appearance");
        if (appearance instanceof RemoveExternalControlAppearance) {
            style = DefaultAppearanceStyle.INSTANCE;
        } else if (appearance instanceof AttachExternalControlAppearance) {
            style = CustomAppearanceStyle.INSTANCE;
        } else {
            // A ScopedBase2 that is neither subtype fails here rather than falling back to some
            // style, so a new subtype needs its own branch.
            throw new UnhandledStateException();
        }
        return style;
    }
}
