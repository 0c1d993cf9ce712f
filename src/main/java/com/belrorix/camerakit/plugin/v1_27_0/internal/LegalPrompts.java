package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The legal prompts' shared instance; DisabledLegalPromptActivity reads it so the class is
 * initialized before its result is broadcast.
 */
public final class LegalPrompts {
    public static final LegalPrompts INSTANCE = new LegalPrompts();

    private LegalPrompts() {
    }
}
