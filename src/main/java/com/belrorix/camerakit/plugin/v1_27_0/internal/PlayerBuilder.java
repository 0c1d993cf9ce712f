/*
 * Keeps a context and a renderers factory, each rejected when null, and builds a new VideoPlayer
 * from the factory on every build call; build passes only the factory to the player.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public final RenderersFactory renderersFactory;

    public PlayerBuilder(Context context, RenderersFactory renderersFactory) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(renderersFactory, "renderersFactory");
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public final VideoPlayer build() {
        return new VideoPlayer(this.renderersFactory);
    }
}
