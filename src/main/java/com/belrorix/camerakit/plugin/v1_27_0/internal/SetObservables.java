package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

/**
 * Starts a group of attachables together: the merged stream subscribes to the config stream of
 * each, and disposing it stops them all.
 */
public abstract class SetObservables {

    public static Observable2 merge(Iterable attachables) {
        ArrayList<Publisher2> configs = new ArrayList<>();
        for (Object attachable : attachables) {
            configs.add(((TrackSource) attachable).getConfig());
        }
        return Observable2.merge(configs.toArray(new Publisher2[0]));
    }
}
