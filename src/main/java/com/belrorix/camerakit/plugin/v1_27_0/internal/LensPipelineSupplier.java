/*
 * Each get builds a new shared pipeline from the component's action stream. It maps filtered
 * actions to results and drops consecutive repeats.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensPipelineSupplier extends FunctionBase implements Supplier2 {
    public final PipelineComponent component;

    public LensPipelineSupplier(PipelineComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object get() {
        SubscribeOnRunner filtered = this.component.actions.filter(InstanceOfFilter.INSTANCE);
        Observable3 unitActions = this.component.actions.ofType(UnitFunction.class);
        // Seeding with an UnknownState selection gives ActionToObservable a selection before any
        // SelectMediaAction arrives.
        SubscribeOnRunner selections = this.component.actions.ofType(SelectMediaAction.class).startWith(new SelectMediaAction(UnknownState.INSTANCE));
        ActionToObservable actionMapper = new ActionToObservable(unitActions, this.component, selections);
        return filtered.flatMap(new ActionResultMapper(actionMapper)).distinctUntilChanged().share();
    }
}
