/*
 * Shows or hides a confidential label according to the label view models it receives. It is set
 * GONE after inflation and becomes visible only when a LabelVisible model arrives; LabelHidden
 * sets it GONE again.
 */
package com.belrorix.lenses.camera.confidential;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.x;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LabelHidden;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LabelVisible;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LabelViewModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LabelConsumer;

public final class DefaultConfidentialLabelView extends x
        implements LabelConsumer {

    public DefaultConfidentialLabelView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultConfidentialLabelView(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
    }

    @Override
    public void accept(Object labelViewModel) {
        LabelViewModel labelViewModel2 = (LabelViewModel) labelViewModel;
        Assertions.checkNotNullParameter(labelViewModel2, "viewModel");
        // Models that are neither LabelVisible nor LabelHidden leave visibility unchanged.
        if (labelViewModel2 instanceof LabelVisible) {
            // 0 is View.VISIBLE.
            setVisibility(0);
        }
        if (labelViewModel2 instanceof LabelHidden) {
            // 8 is View.GONE, which also removes the label from layout.
            setVisibility(8);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The label stays hidden until the first LabelVisible model.
        setVisibility(8);
    }
}
