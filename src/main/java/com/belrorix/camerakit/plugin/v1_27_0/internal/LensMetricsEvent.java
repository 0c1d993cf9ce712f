/*
 * This class carries one lens id, one flag and eighteen double measures, all final and set only in
 * the constructor. Of these values, only the lens id is checked for null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The statistics the lens core reports for one lens: a flag and eighteen measures, in the order
 * LensEventForwarder hands them on as a LensStatsRecord.
 */
public final class LensMetricsEvent extends AbstractCore {
    public final NonBlankText lensId;
    public final boolean flag;
    public final double alpha;
    public final double beta;
    public final double zeta;
    public final double eta;
    public final double theta;
    public final double iota;
    public final double sigma;
    public final double gamma;
    public final double kappa;
    public final double lambda;
    public final double mu;
    public final double nu;
    public final double pi;
    public final double rho;
    public final double delta;
    public final double epsilon;
    public final double xi;
    public final double omicron;

    /**
     * Arguments are bound only by their position. All eighteen measures are doubles, so the
     * compiler cannot catch two swapped arguments, and every caller must follow the declared order
     * from alpha to omicron.
     */
    public LensMetricsEvent(NonBlankText lensId, boolean flag, double alpha, double beta, double zeta, double eta, double theta, double iota, double sigma, double gamma, double kappa, double lambda, double mu, double nu, double pi, double rho, double delta, double epsilon, double xi, double omicron) {
        super(0);
        // Only lensId is checked here. NaN, infinite and negative measures are stored exactly as
        // given.
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.flag = flag;
        this.alpha = alpha;
        this.beta = beta;
        this.zeta = zeta;
        this.eta = eta;
        this.theta = theta;
        this.iota = iota;
        this.sigma = sigma;
        this.gamma = gamma;
        this.kappa = kappa;
        this.lambda = lambda;
        this.mu = mu;
        this.nu = nu;
        this.pi = pi;
        this.rho = rho;
        this.delta = delta;
        this.epsilon = epsilon;
        this.xi = xi;
        this.omicron = omicron;
    }
}
