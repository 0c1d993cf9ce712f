package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeDescriptor {

    public static final AtomicLong idCounter = new AtomicLong();

    /**
     * A human-readable name of the object described by this descriptor.
     */
    public final String typeName;

    /**
     * Optional extra information about the described object; may be null.
     */
    public final String detail;

    /**
     * Id that tells apart descriptors with the same {@link #typeName typeName} and {@link #detail detail}.
     */
    public final long id;

    public static TypeDescriptor fromClass(Class cls, String detail) {
        String typeName = cls.getSimpleName();
        if (typeName.isEmpty()) {
            typeName = cls.getName()
                .substring(cls.getPackage().getName().length() + 1);
        }
        return create(typeName, detail);
    }

    public static TypeDescriptor create(String typeName, String detail) {
        return new TypeDescriptor(idCounter.incrementAndGet(), typeName, detail);
    }

    public TypeDescriptor(long id, String typeName, String detail) {
        Checks.checkNotNull(typeName, "typeName");
        Checks.checkArgument("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.detail = detail;
        this.id = id;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(typeName + "<" + id + ">");
        if (detail != null) {
            builder.append(": (");
            builder.append(detail);
            builder.append(')');
        }
        return builder.toString();
    }

}
