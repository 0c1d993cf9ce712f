/*
 * Stateless function that turns one Response into the set built by ResponseSets.setOf from it; a
 * null input fails the not-null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContextValueMapper implements Function {
    public static final ContextValueMapper INSTANCE = new ContextValueMapper();

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        Preconditions5.checkNotNull(response, "p0");
        return ResponseSets.setOf(response);
    }
}
