/*
 * Applies one lens. It gets the repository from the owner's provider, passes it a one-element list
 * holding that lens, then sends a download request for the lens id with an empty list and returns
 * the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LensRepositoryUpdater extends FunctionBase implements ValueMapper4 {
    public final LensesComponent owner;

    public LensRepositoryUpdater(LensesComponent owner) {
        super(1);
        this.owner = owner;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper4
    public final Object map(Object value) {
        Lens lens = (Lens) value;
        Intrinsics2.checkNotNullParameter(lens, "lens");
        // The owner must be a DefaultLensesComponent; any other LensesComponent fails here with
        // ClassCastException.
        ApplicableLensRepository lensRepository = (ApplicableLensRepository) ((DefaultLensesComponent) owner).provider11.get();
        Lens[] lenses = {lens};
        List list = ArrayUtilsKt2.asList(lenses);
        AbuseMonitoringLogger.dispatcher.debug("BehaviorLensRepository", "invoked with [" + list + "]");
        lensRepository.lensCore.apply(list);
        ((Consumer) ((DefaultLensesComponent) owner).provider47.get()).accept(new DownloadRequest(lens.id, EmptyList.INSTANCE));
        return UnitValue2.INSTANCE;
    }
}
