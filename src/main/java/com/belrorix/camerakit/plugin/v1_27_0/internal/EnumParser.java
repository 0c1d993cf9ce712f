/*
 * Stateless mapper, exposed through one shared instance, that turns a non-null string into an
 * EnumType constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Parses an {@link EnumType} from its name.
 */
public final class EnumParser implements ValueMapper2 {
    public static final EnumParser instance = new EnumParser();

    @Override
    public final Object apply(Object obj) {
        String name = (String) obj;
        Preconditions5.checkNotNullParameter(name, "p0");
        // valueOf matches the exact, case-sensitive constant name and throws
        // IllegalArgumentException when no constant matches.
        return EnumType.valueOf(name);
    }
}
