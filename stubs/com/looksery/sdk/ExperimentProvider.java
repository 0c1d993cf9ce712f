// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

public interface ExperimentProvider {
    String getExperimentParameter(String studyName, String variable);
}
