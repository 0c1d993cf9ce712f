/*
 * Callback that releases each pending output payload of an encoder back to the encoder's codec
 * session, then empties the pending collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class PendingEntriesFlushAction extends LambdaBase implements Function0 {
    public final AsyncMediaEncoder owner;

    public PendingEntriesFlushAction(AsyncMediaEncoder encoder) {
        super(0);

        this.owner = encoder;
    }

    @Override
    public final Object invoke() {
        AsyncMediaEncoder owner = this.owner;

        // An empty collection skips both the release loop and the clear.
        if (!owner.outputBuffers.isEmpty()) {
            Iterator iterator = owner.outputBuffers.iterator();

            while (iterator.hasNext()) {
                owner.getCodecSession().releaseOutput(((PendingOutput)iterator.next()).payload);
            }

            // Cleared only after the loop finishes, so the collection is not modified while being
            // iterated. If a release throws, the entries stay.
            owner.outputBuffers.clear();
        }

        return UnitValue.INSTANCE;
    }
}
