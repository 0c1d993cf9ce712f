/*
 * Stateless predicate that keeps URI requests whose uri does not contain "/requestKeyboard" and
 * rejects those that do; the single shared INSTANCE is built in the static initializer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NotRequestKeyboardPredicate implements Predicate {
    public static final NotRequestKeyboardPredicate INSTANCE;

    @Override
    public final boolean test(Object o) {
        UriRequest2 uriRequest = (UriRequest2) o;
        Intrinsics2.checkNotNullParameter(uriRequest, "");
        return !StringUtils.contains(uriRequest.uri, "/requestKeyboard");
    }

    static {
        NotRequestKeyboardPredicate notRequestKeyboardPredicate = new NotRequestKeyboardPredicate();
        INSTANCE = notRequestKeyboardPredicate;
    }
}
