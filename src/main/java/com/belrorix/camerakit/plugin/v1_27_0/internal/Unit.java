/*
 * Stateless singleton whose toString always returns the fixed text "kotlin.Unit".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
