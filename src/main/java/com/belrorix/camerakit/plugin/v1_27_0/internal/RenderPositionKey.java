/*
 * Identifies a lens request applied as a layer at one render position; the base dispatcher gets
 * the request's id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Dispatcher key for a lens request applied as a layer at a render position.
 */
public final class RenderPositionKey extends Dispatcher {
    public final LensRequest2 request;
    public final AbstractSizedValue renderPosition;

    public RenderPositionKey(LensRequest2 request, AbstractSizedValue renderPosition) {
        // The key is built from the request's id; the trailing 0 is passed to the base constructor
        // as it stands.
        super(request.id, 0);
        Preconditions5.checkNotNullParameter(renderPosition, "renderPosition");
        this.request = request;
        this.renderPosition = renderPosition;
    }

    @Override
    public LensRequest2 createRequest() {
        return this.request;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderPositionKey)) {
            return false;
        }
        RenderPositionKey other = (RenderPositionKey) obj;
        // Both fields take part in equality, so one request applied at two render positions gives
        // two distinct keys.
        return Preconditions5.areEqual(this.request, other.request)
                && Preconditions5.areEqual(this.renderPosition, other.renderPosition);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields as equals, so equal keys always hash alike.
        return this.request.hashCode() * 31 + this.renderPosition.hashCode();
    }

    @Override
    public String toString() {
        return "Layer(request=" + this.request + ", renderPosition=" + this.renderPosition + ")";
    }
}
