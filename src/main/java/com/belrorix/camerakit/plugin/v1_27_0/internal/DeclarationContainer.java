package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a callable is declared in: a class or a file.
 */
public interface DeclarationContainer {
}
