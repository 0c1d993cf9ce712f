/*
 * Passes URI requests whose uri begins with /requestKeyboard, such as /requestKeyboard?x=1, and
 * rejects others such as /lenses.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyboardRequestPredicate implements Predicate {

    public static final KeyboardRequestPredicate INSTANCE = new KeyboardRequestPredicate();

    @Override
    public final boolean test(Object obj) {
        UriRequest2 request2 = (UriRequest2) obj;
        Preconditions5.checkNotNullParameter(request2, "it");
        return StringUtils.startsWith(request2.uri, "/requestKeyboard");
    }

}
