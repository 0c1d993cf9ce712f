/*
 * Turns lens metric events into business-metric records. Events of any other AbstractCore subtype
 * are ignored. Each LensMetricsEvent is copied field by field into a LensStatsRecord, stamped with
 * the subscription's clock in milliseconds, and passed to the subscription's reporter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LensEventForwarder implements ErrorConsumer2 {
    public final LensEventSubscription subscription;

    public LensEventForwarder(LensEventSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void accept(Object value) {
        AbstractCore event = (AbstractCore) value;
        // A null event fails here; a value that is not an AbstractCore has already failed at the
        // cast.
        Intrinsics2.checkNotNullParameter(event, "event");
        if (event instanceof LensMetricsEvent) {
            ValueCallback reporter2 = subscription.businessMetricEventReporter;
            LensMetricsEvent metricsEvent = (LensMetricsEvent) event;
            // The timestamp is taken when accept runs, not read from the event.
            long timestamp = subscription.systemClock.now(TimeUnit.MILLISECONDS);
            String lensId = metricsEvent.lensId.text;
            boolean flag = metricsEvent.flag;

            double alpha = metricsEvent.alpha;
            double beta = metricsEvent.beta;
            double zeta = metricsEvent.zeta;
            double eta = metricsEvent.eta;
            double theta = metricsEvent.theta;
            double iota = metricsEvent.iota;
            double sigma = metricsEvent.sigma;
            double gamma = metricsEvent.gamma;
            double kappa = metricsEvent.kappa;
            double lambda = metricsEvent.lambda;
            double mu = metricsEvent.mu;
            double nu = metricsEvent.nu;
            double pi = metricsEvent.pi;
            double rho = metricsEvent.rho;
            double delta = metricsEvent.delta;
            double epsilon = metricsEvent.epsilon;
            double xi = metricsEvent.xi;
            double omicron = metricsEvent.omicron;
            // The argument order differs from the read order, because pi comes right after alpha
            // and rho right after beta. Keep it matched to the LensStatsRecord constructor when
            // adding a metric.
            LensStatsRecord businessMetricEvent = new LensStatsRecord(lensId, flag, alpha, pi, beta, rho, zeta, eta, theta, iota, sigma, gamma, kappa, lambda, mu, nu, delta, epsilon, xi, omicron, timestamp);

            reporter2.accept2(businessMetricEvent);
        }

    }
}
