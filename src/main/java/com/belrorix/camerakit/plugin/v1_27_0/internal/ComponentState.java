package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The state a lenses component carries; a session without one starts from Default.
 */
public abstract class ComponentState {

    public static final class Default extends ComponentState {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public final String toString() {
            return "Default";
        }
    }
}
