/*
 * Unless a skip flag is set, finds the next adapter factory after a given one in the context's
 * factory list and forwards reads and writes to the adapter it produces. The delegate is resolved
 * on the first read or write and then cached in a field, so later calls reuse it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Type adapter that skips values on read or writes nulls when configured to,
 * and otherwise delegates to the next registered adapter factory.
 */
public final class DelegatingTypeAdapter2 extends ValueCodec {

    public final TypeToken valueType;

    public final GsonContext context;

    public final boolean writeNulls;
    public final boolean readNulls;
    public ValueCodec delegate;
    public final TypeExcluder typeToken;

    /**
     * The second argument sets readNulls and the third sets writeNulls, whatever the parameter
     * names suggest.
     */
    public DelegatingTypeAdapter2(TypeExcluder typeToken, boolean nullSafe, boolean readDoNull, GsonContext context,
                           TypeToken valueType) {
        super();
        this.typeToken = typeToken;
        this.readNulls = nullSafe;
        this.writeNulls = readDoNull;
        this.context = context;
        this.valueType = valueType;
    }

    @Override
    public final Object read(JsonReader in) {
        if (readNulls) {
            in.skipValue();
            return null;
        }
        // The lookup walks context.factories, skipping entries up to and including the start
        // factory, and uses the first later factory whose attach returns non-null. Example: for
        // factories [A, S, B, C] with start S, where B returns null and C returns an adapter, the
        // result is C.
        ValueCodec delegate = this.delegate;
        if (delegate == null) {
            Object skipPast = this.typeToken;
            TypeToken type = this.valueType;
            GsonContext context = this.context;
            // fall back to the JSON adapter factory when this factory is not registered
            Object skipPast1 = context.factories.contains(skipPast) ? skipPast : context.jsonAdapterFactory;
            boolean skipPastFound = false;
            for (Object element : context.factories) {
                EffectAttacher factory = (EffectAttacher) element;
                if (!skipPastFound) {
                    skipPastFound = factory == skipPast1;
                    continue;
                }
                delegate = factory.attach(context, type);
                if (delegate != null) {
                    break;
                }
            }

            if (delegate != null) {
                this.delegate = delegate;
            } else {
                // If the walk ends without a match, including when the start factory is last in
                // the list, the call fails with IllegalArgumentException naming the type.
                throw new IllegalArgumentException("GSON cannot serialize " + type);
            }
        }
        return delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (writeNulls) {
            out.nullValue();
            return;
        }
        // Uses the same resolution as read; whichever of read or write runs first fills the shared
        // cached delegate.
        ValueCodec delegate = this.delegate;
        if (delegate == null) {
            Object skipPast = this.typeToken;
            TypeToken type = this.valueType;
            GsonContext context = this.context;
            // fall back to the JSON adapter factory when this factory is not registered
            Object skipPast1 = context.factories.contains(skipPast) ? skipPast : context.jsonAdapterFactory;
            boolean skipPastFound = false;
            for (Object element : context.factories) {
                EffectAttacher factory = (EffectAttacher) element;
                if (!skipPastFound) {
                    skipPastFound = factory == skipPast1;
                    continue;
                }
                delegate = factory.attach(context, type);
                if (delegate != null) {
                    break;
                }
            }

            if (delegate != null) {
                this.delegate = delegate;
            } else {
                throw new IllegalArgumentException("GSON cannot serialize " + type);
            }
        }
        delegate.write(out, value);
    }
}
