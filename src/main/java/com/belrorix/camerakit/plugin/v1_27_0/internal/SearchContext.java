package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Singleton context named SEARCH. Use INSTANCE rather than new copies.
 */
public final class SearchContext extends ApplicableContext {
    public static final SearchContext INSTANCE = new SearchContext();

    public SearchContext() {
        super("SEARCH", 0);
    }
}
