/*
 * Answers experiment parameter lookups by reading a string from the repository's current
 * configuration, keyed by study name and variable, and logs each lookup at debug level.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.ExperimentProvider;

/**
 * Getter for experiment parameters.
 */
public final class ExperimentParameterProvider implements ExperimentProvider {
    public final FrameSource configurationRepository;

    public ExperimentParameterProvider(FrameSource configurationRepository) {
        Preconditions5.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final String getExperimentParameter(String studyName, String variable) {
        Preconditions5.checkNotNullParameter(studyName, "studyName");
        Preconditions5.checkNotNullParameter(variable, "variable");
        // read() is called on every lookup, so each answer reflects the repository's configuration
        // at that moment.
        String parameter = this.configurationRepository.read().readString(
                new CoreDynamicConfigurationKey(studyName, variable)
        );
        // The debug text has the form Get: studyName: [s], variable: [v], parameter: [p], with the
        // returned value as p.
        AbuseMonitoringLogger.dispatcher.debug(
                "DefaultCoreExperimentProvider",
                MessageFormatter.format(new StringBuilder("Get: studyName: [").append(studyName)
                        .append("], variable: [").append(variable).append("], parameter: ["), parameter, ']')
        );
        return parameter;
    }
}
