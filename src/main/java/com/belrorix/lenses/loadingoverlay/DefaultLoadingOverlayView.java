/*
 * Shows or hides a loading overlay from a two-state model and sets its background from a
 * configuration. accept maps the hidden singleton to GONE and the visible singleton to VISIBLE,
 * and throws for any other model. applyConfiguration changes the background only when a color
 * resource is given, and otherwise leaves the current background.
 */
package com.belrorix.lenses.loadingoverlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.x;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ConfigurationConsumer;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LoadingOverlayConfiguration;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LoadingOverlayHidden;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LoadingOverlayModel;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LoadingOverlayVisible;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Consumer2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ResourceColors;
import com.belrorix.camerakit.plugin.v1_27_0.internal.UnmatchedBranchException;

public final class DefaultLoadingOverlayView extends x implements Consumer2, ConfigurationConsumer {
    public DefaultLoadingOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Consumer2
    public void accept(Object value) {
        LoadingOverlayModel model = (LoadingOverlayModel) value;
        Assertions.checkParameterNotNull(model, "model");
        int visibility;
        // Models are matched by equality with the two singletons, so a new model type needs its
        // own branch or it reaches the exception.
        if (Assertions.areEqual(model, LoadingOverlayHidden.INSTANCE)) {
            visibility = 8;
        } else if (Assertions.areEqual(model, LoadingOverlayVisible.INSTANCE)) {
            visibility = 0;
        } else {
            // An unknown model throws before setVisibility runs, leaving the current visibility
            // unchanged.
            throw new UnmatchedBranchException();
        }
        setVisibility(visibility);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ConfigurationConsumer
    public void applyConfiguration(Object value) {
        LoadingOverlayConfiguration configuration = (LoadingOverlayConfiguration) value;
        Assertions.checkParameterNotNull(configuration, "configuration");
        // backgroundColor holds a color resource id that ResourceColors resolves with this view's
        // context; null means no change.
        Number number = configuration.backgroundColor;
        if (number != null) {
            setBackgroundColor(ResourceColors.getColor(getContext(), number.intValue()));
        }
    }

    public DefaultLoadingOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The null check follows super because a constructor must call super first.
        Assertions.checkParameterNotNull(context, "context");
    }
}
