/*
 * Builds media-muxer metrics tagged with a use case and a stage event, using the shared
 * GrapheneMetrics client. Both record methods take the same steps: check the arguments, then build
 * a MetricBuilder in category MEDIA_MUXER with use_case and event dimensions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class UseCaseMetrics {
    public final MetricsClient metrics;

    /**
     * The client is always the GrapheneMetrics singleton, and no constructor takes another client.
     */
    public UseCaseMetrics() {
        GrapheneMetrics graphene = GrapheneMetrics.INSTANCE;
        Preconditions3.checkNotNullParameter(graphene, "graphene");
        this.metrics = graphene;
    }

    public final void recordUseCase(String name, UseCaseStage event) {
        Preconditions3.checkNotNullParameter(name, "useCase");
        Preconditions3.checkNotNullParameter(event, "event");
        MetricsClient metricsClient = this.metrics;
        MetricCategory metricCategoryValueOf = MetricCategory.MEDIA_MUXER;
        // Calling getClass here acts only as a null check on the category constant.
        metricCategoryValueOf.getClass();
        Preconditions3.checkNotNullParameter("use_case", "shortKey");
        Preconditions3.checkNotNullParameter(name, "shortValue");
        String string = event.name();
        // The use_case dimension gets the caller's name, and the event dimension gets the enum
        // constant's name. For example, name capture with a constant X gives use_case=capture and
        // event=X. The dimension list starts with capacity 12.
        MetricBuilder metric = new MetricBuilder(metricCategoryValueOf, new ArrayList<>(12)).addDimension("use_case", name).addDimension("event", string);
        ((GrapheneMetrics) metricsClient).getClass();
        Preconditions3.checkNotNullParameter(metric, "metric");
    }

    /**
     * Takes the same arguments and runs the same steps as recordUseCase, building an identical
     * metric.
     */
    public final void recordUseCaseEvent(String name, UseCaseStage event) {
        Preconditions3.checkNotNullParameter(name, "useCase");
        Preconditions3.checkNotNullParameter(event, "event");
        MetricsClient metricsClient = this.metrics;
        MetricCategory metricCategoryValueOf = MetricCategory.MEDIA_MUXER;
        metricCategoryValueOf.getClass();
        Preconditions3.checkNotNullParameter("use_case", "shortKey");
        Preconditions3.checkNotNullParameter(name, "shortValue");
        String string = event.name();
        MetricBuilder metric = new MetricBuilder(metricCategoryValueOf, new ArrayList<>(12)).addDimension("use_case", name).addDimension("event", string);
        ((GrapheneMetrics) metricsClient).getClass();
        Preconditions3.checkNotNullParameter(metric, "metric");
    }
}
