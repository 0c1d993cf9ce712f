package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class LensFeatureCastFunction implements Function {

        public final LensFeature feature;

        public LensFeatureCastFunction(LensFeature feature) {
            this.feature = feature;
        }

        @Override
        public final Object apply(Object o) {
            Serializable value = (Serializable) o;
            Intrinsics2.checkNotNullParameter(value, "data");
            boolean isString = value instanceof String;
            LensFeature feature = this.feature;

            if (isString) {
                return value;
            } else {
                throw new IllegalArgumentException(("Can not cast " + value + "" + Reflection2.getText(String.class) + " for key: " + feature).toString());
            }
        }
    }
