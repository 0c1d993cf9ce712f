/*
 * Abstract key holding an owner text; each subclass builds its matching LensRequest2 in
 * createRequest.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class RequestKey {
    public final NonBlankText owner;

    public RequestKey(NonBlankText nonBlankText) {
        this.owner = nonBlankText;
    }

    public RequestKey(NonBlankText nonBlankText, int i) {
        this(nonBlankText);
    }

    public abstract LensRequest2 createRequest();
}
