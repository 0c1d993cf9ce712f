package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Body of a created stream: runs once per subscriber and reports to the emitter it is given. A
 * throw is delivered to the subscriber as an error.
 */
public interface IntentFilterRegistrar {
    void registerFilter(Emitter3 emitter) throws Exception;
}
