/*
 * A shared consumer that only checks that a search result is non-null, serves EmptyResult as its
 * lens core, and ignores subscribe.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonNullResultConsumer implements LensCoreProvider {
    public static final NonNullResultConsumer INSTANCE = new NonNullResultConsumer();

    public NonNullResultConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics2.checkNotNullParameter((UserSearchResult) obj, "result");
    }

    @Override
    public final Observable2 getLensCore() {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final void subscribe(UserSearchResult result) {
    }
}
