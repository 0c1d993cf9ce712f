/*
 * When get runs, it takes the ApplicableLensRepository from the component's provider11, logs an
 * empty lens list and passes that list to the repository's lensCore.apply, then returns
 * UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class BehaviorLensLoader extends FunctionBase implements Supplier2 {

    public final DefaultLensesComponent repository;

    public BehaviorLensLoader(DefaultLensesComponent repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object get() {
        ApplicableLensRepository lensRepository = (ApplicableLensRepository) repository.provider11.get();
        // The list has zero lenses on every call, so apply always receives an empty list.
        List<Lens> list = ArrayUtilsKt2.asList(new Lens[0]);
        AbuseMonitoringLogger.dispatcher.debug("BehaviorLensRepository", "invoked with [" + list + "]");
        lensRepository.lensCore.apply(list);
        return UnitValue2.INSTANCE;
    }
}
