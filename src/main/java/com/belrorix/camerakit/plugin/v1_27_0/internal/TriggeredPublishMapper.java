package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Maps a (event type, publish signal) pair to that type's publish action when the transformer
 * says the signal calls for publishing, else to an action that only completes.
 */
public final class TriggeredPublishMapper implements ValueMapper2 {
    public final BinaryFunction2 triggerPublishTransformer;
    public final Map publishActions;

    public TriggeredPublishMapper(BinaryFunction2 triggerPublishTransformer, Map publishActions) {
        this.triggerPublishTransformer = triggerPublishTransformer;
        this.publishActions = publishActions;
    }

    @Override
    public final Object apply(Object value) {
        ObjectPair pair = (ObjectPair) value;
        Class clazz = (Class) pair.first;
        if ((Boolean) triggerPublishTransformer.combine(clazz, pair.second)) {
            Observable action = (Observable) publishActions.get(clazz);
            if (action != null) {
                return action;
            }
        }
        return ResetTransform.INSTANCE;
    }
}
